/*
 * Fetches the ads of one subgroup and delivers them as a SubGroupListResponse. getInstance lazily
 * creates one shared object. Its getSubGroupAdsList opens a new ServerTransaction on
 * ReqInterface.getSubGroupAds for each request. The anonymous ServerListener maps each transaction
 * outcome onto the caller's ResponseListener: authorization and failure are forwarded as they are.
 * A success body is converted by Gson, and a mapping error becomes the jsonError string.
 */
package ir.cynorix.delta.service.Request.ads;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.ads.SubGroupListResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetSubGroupListAdsService {
    /**
     * The only field, holding the shared instance; no request state is kept.
     */
    private static GetSubGroupListAdsService getSubGroupListAdsService;
    public static GetSubGroupListAdsService getInstance() {
        if (getSubGroupListAdsService == null) {
            getSubGroupListAdsService = new GetSubGroupListAdsService();
        }
        return getSubGroupListAdsService;
    }
    public void getSubGroupAdsList(Resources res, int subGroup ,ResponseListener<SubGroupListResponse> listener){
        // The subGroup id is passed to getSubGroupAds unchanged, with no range check here.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getSubGroupAds(subGroup), new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        listener.onAuthorization();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        listener.onGetError(errorMessage);
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        Gson gson = new Gson();
                        try {
                            String jsonOutput = result.toString();
                            // The result is turned into text and parsed back before mapping. A
                            // mismatch with SubGroupListResponse raises JsonSyntaxException, which
                            // is handled below, while other exceptions propagate.
                            SubGroupListResponse subGroupListResponse = gson.fromJson(new JsonParser().parse(jsonOutput), SubGroupListResponse.class);
                            listener.onSuccess(subGroupListResponse);
                        } catch (JsonSyntaxException e) {
                            // The listener is given the localized jsonError message from res in
                            // place of the exception.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }

                    }
                });
    }
}
