/*
 * Sends demand list requests through ApiRequests with itself as the callback and hands parsed
 * replies to the DemandListCallback set by setInterface. callRequest picks a first-page or
 * later-page call from the request's page string. onSuccess dispatches by call type: plain first
 * pages go to onListReady, later plain pages to onLoadMore, filtered first pages to
 * onListReadyFilter, and unsuccessful replies to onFailer. setInterface must run before any reply
 * arrives.
 */
package ir.cynorix.delta.requests;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.interfaces.DemandListCallback;
import ir.cynorix.delta.retrofit.ApiCallType;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.DemandFilterReq;
import ir.cynorix.delta.retrofit.reqobject.DemandReq;
import ir.cynorix.delta.retrofit.respObject.DemandResponse;

import org.json.JSONException;

public class RequestListModel implements ApiCallback {
    DemandListCallback dInterface;
    RequestListPresenter presenter;
    public void callRequest(DemandFilterReq req) {
        // The page is compared as text: "1" selects the first-page call, while "2" or any other
        // value, such as "01", selects the load-more call. A null page throws.
        if (req.getCurrentPage().equals("1")) {
            ApiRequests.getFilterDemands(this, req);
        } else {
            ApiRequests.getMoreFilterDemands(this, req);
        }

    }

    public void callRequest(DemandReq req) {
        if (req.getCurrentPage().equals("1")) {
            ApiRequests.getDemands(this, req);
        } else {
            ApiRequests.getMoreDemands(this, req);
        }

    }

    @Override
    public void onFailure(int callType, String error) {
        // Every branch ends in onFailer with the same message, so the call type changes nothing
        // here.
        if (callType == ApiCallType.GetDemands.getValue()) {
            dInterface.onFailer(error);
        } else if (callType == ApiCallType.GetMoreDemands.getValue()) {
            dInterface.onFailer(error);

        } else {
            dInterface.onFailer(error);
        }
    }

    @Override
    public void onSuccess(int callType, JsonObject response) throws JSONException {
        // Read before the call type is checked, so every reply must carry a Successed field.
        boolean isSuccessed = response.get("Successed").getAsBoolean();
        // Replies of any other call type fall through all three branches and reach no callback.
        if (callType == ApiCallType.GetDemands.getValue()) {
            if (isSuccessed) {
                Gson gson = new Gson();
                String resp = response.toString();
                // Maps the JSON tree onto DemandResponse. For this call type the top-level flag
                // has already been checked, and the parsed flag is checked again.
                DemandResponse serverResponse = gson.fromJson(new JsonParser().parse(resp), DemandResponse.class);
                if (serverResponse.isSuccessed()) {
                    dInterface.onListReady(serverResponse);

                } else {
                    dInterface.onFailer(serverResponse.getError());
                }
            } else {
                dInterface.onFailer(response.get("Error").getAsString());
            }
        } else if (callType == ApiCallType.GetMoreDemands.getValue()) {
            // Later pages skip the top-level flag and rely only on the parsed response's own
            // success flag.
            Gson gson = new Gson();
            String resp = response.toString();
            DemandResponse serverResponse = gson.fromJson(new JsonParser().parse(resp), DemandResponse.class);

            if (serverResponse.isSuccessed()) {
                dInterface.onLoadMore(serverResponse);
            } else {
                dInterface.onFailer(serverResponse.getError());
            }
        } else if (callType == ApiCallType.GetFilterDemands.getValue()) {
            Gson gson = new Gson();
            String resp = response.toString();
            DemandResponse serverResponse = gson.fromJson(new JsonParser().parse(resp), DemandResponse.class);
            if (serverResponse.isSuccessed()) {
                dInterface.onListReadyFilter(serverResponse);

            } else {
                dInterface.onFailer(serverResponse.getError());
            }
        }
    }

    public void setInterface(DemandListCallback demandListCallback) {
        this.dInterface = demandListCallback;
    }

    public void setPresenter(RequestListPresenter presenter) {
        this.presenter = presenter;
    }
}
