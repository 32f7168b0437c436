/*
 * Loads the detail record for one ad, selected by catId and customerId, and returns it as a
 * DetailResponse. The lazily created shared instance exposes getDetailAds. That method sends the
 * ReqInterface getDetailAds call through a new ServerTransaction and listens with an anonymous
 * ServerListener. Each transaction outcome goes to the matching method of the caller's
 * responseListener. Authorization and failure signals are relayed as they arrive, and a success
 * body is converted by Gson.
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
import ir.cynorix.delta.service.ResponseModel.ads.DetailResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetDetailAdsService {
    /**
     * Created on the first getInstance call and returned by every call after that.
     */
    private static GetDetailAdsService getDetailAdsService;
    public static GetDetailAdsService getInstance() {
        if (getDetailAdsService == null) {
            getDetailAdsService = new GetDetailAdsService();
        }
        return getDetailAdsService;
    }
    public void getDetailAds(Resources res, int catId , int customerId , ResponseListener<DetailResponse> responseListener){
        // Both ids reach the request unchanged, catId first and then customerId.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getDetailAds(catId, customerId), new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        responseListener.onAuthorization();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        responseListener.onGetError(errorMessage);
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        Gson gson = new Gson();
                        try {
                            String jsonOutput = result.toString();
                            // Mapping goes through a text round trip and a fresh parse.
                            // JsonSyntaxException, raised when the body does not match
                            // DetailResponse, is caught below, while other exceptions propagate to
                            // the code that invoked onSuccess.
                            DetailResponse detailResponse = gson.fromJson(new JsonParser().parse(jsonOutput), DetailResponse.class);
                            responseListener.onSuccess(detailResponse);
                        } catch (JsonSyntaxException e) {
                            // The caller sees only the localized jsonError text, not the exception
                            // details.
                            responseListener.onGetError(res.getString(R.string.jsonError));
                        }

                    }
                });
    }
}
