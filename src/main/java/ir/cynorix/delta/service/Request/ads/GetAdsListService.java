/*
 * Requests the ads list from the server, with no parameters, and hands the caller an AdsResponse
 * through a ResponseListener. A lazily created shared instance exposes getAdsList. That method
 * builds a new ServerTransaction for each call and maps its ServerListener callbacks onto the
 * caller's listener. Authorization and failure signals pass straight through, and a success result
 * is mapped to AdsResponse by Gson.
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
import ir.cynorix.delta.service.ResponseModel.ads.AdsResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetAdsListService {
    /**
     * The only field, so the shared instance carries no state from one request to the next.
     */
    private static GetAdsListService getAdsListService;
    public static GetAdsListService getInstance() {
        if (getAdsListService == null) {
            getAdsListService = new GetAdsListService();
        }
        return getAdsListService;
    }
    public void getAdsList(Resources res, ResponseListener<AdsResponse> listener){
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getAdsList(), new ServerListener() {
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
                            // The JsonObject is turned into text and parsed back into a tree
                            // before Gson maps it. A shape that does not fit AdsResponse throws
                            // JsonSyntaxException, which is caught below; other exceptions are not
                            // caught here.
                            AdsResponse adsResponse = gson.fromJson(new JsonParser().parse(jsonOutput), AdsResponse.class);
                            listener.onSuccess(adsResponse);
                        } catch (JsonSyntaxException e) {
                            // res supplies the localized jsonError text, so the listener receives
                            // a message rather than the exception.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
