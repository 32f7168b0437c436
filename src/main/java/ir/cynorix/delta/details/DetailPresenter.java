/*
 * Holds the model and the id. attachView stores the view and then registers with the model, and
 * showDetail forwards a DetailResponse to the view.
 */
package ir.cynorix.delta.details;

import ir.cynorix.delta.base.BaseView;
import ir.cynorix.delta.models.DetailModel;
import ir.cynorix.delta.retrofit.respObject.DetailResponse;

/** Joins DetailView and DetailModel: one place's details. */
public class DetailPresenter {
    BaseView view;
    DetailModel model;
    long depositId;

    public DetailPresenter(DetailModel model, long depositId) {
        this.model = model;
        this.depositId = depositId;
    }

    public void attachView(BaseView view) {
        // The view is stored before the model is given this presenter, because showDetail
        // dereferences it.
        this.view = view;
        model.setPresenter(this, depositId);
    }

    public void showDetail(DetailResponse detail) {
        view.showDetail(detail);
    }
}
