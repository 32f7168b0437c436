/*
 * Fetches one page of ads for a category from the server and delivers it as an AllListAdsResponse.
 * A lazily created shared instance exposes getAllListAds. That method passes its five query values
 * to ReqInterface.getAllListAds and runs the resulting call through a new ServerTransaction. An
 * anonymous ServerListener forwards authorization and failure signals to the caller's listener. It
 * maps a successful JsonObject to the response type, and a mapping error becomes the jsonError
 * string.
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
import ir.cynorix.delta.service.ResponseModel.ads.AllListAdsResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetAllListAdsService {
    private static GetAllListAdsService getAllListAdsService;
    /**
     * The first call creates the instance and later calls return that same object; no other state
     * is kept.
     */
    public static GetAllListAdsService getInstance() {
        if (getAllListAdsService == null) {
            getAllListAdsService = new GetAllListAdsService();
        }
        return getAllListAdsService;
    }
    public void getAllListAds(Resources res, int catId , int pageNumber, boolean hasImage, int mode, int sortBy, ResponseListener<AllListAdsResponse> listener){
        // The arguments go to the request in the order catId, pageNumber, hasImage, mode, sortBy,
        // unchanged, so for example page 3 is requested as 3.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getAllListAds(catId, pageNumber, hasImage, mode, sortBy), new ServerListener() {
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
                            // A JsonSyntaxException from this mapping is reported as the jsonError
                            // text rather than passed on to the caller.
                            AllListAdsResponse allListAdsResponse = gson.fromJson(new JsonParser().parse(jsonOutput), AllListAdsResponse.class);
                            listener.onSuccess(allListAdsResponse);
                        } catch (JsonSyntaxException e) {
                            listener.onGetError(res.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
