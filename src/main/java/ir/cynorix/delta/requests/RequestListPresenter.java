/*
 * Forwards the view's list requests to the model and keeps the last plain and filtered requests,
 * so later pages reuse their parameters with only the page changed.
 */
package ir.cynorix.delta.requests;

import ir.cynorix.delta.interfaces.DemandListCallback;
import ir.cynorix.delta.retrofit.reqobject.DemandFilterReq;
import ir.cynorix.delta.retrofit.reqobject.DemandReq;

public class RequestListPresenter {
    RequestListModel model;
    RequestListView view;
    DemandReq req;
    DemandFilterReq req2;
    public RequestListPresenter(RequestListModel model, RequestListView view) {
        this.view = view;
        this.model = model;
        onCreate();
    }

    private void onCreate() {
        model.setPresenter(this);
        view.setPresenter(this);

    }

    public void callReq(DemandReq req) {
        this.req = req;
        model.callRequest(req);
    }

    public void callReqFilter(DemandFilterReq req) {
        this.req2 = req;
        model.callRequest(req);
    }


    /**
     * Requires callReq first. The stored request is changed in place, so page 3 sets its page to
     * "3" and the model takes the load-more call.
     */
    public void loadMoreList(int page) {
        req.setCurrentPage(String.valueOf(page));
        model.callRequest(req);
    }

    public void loadMoreListFilter(int page) {
        req2.setCurrentPage(String.valueOf(page));
        model.callRequest(req2);
    }



    public void setInterface(DemandListCallback demandListCallback) {
        model.setInterface(demandListCallback);
    }
}
