/*
 * Sends a filter request object to the server and returns the matching ads as an
 * AllListAdsResponse, the same response model GetAllListAdsService uses. A lazily created shared
 * instance exposes getFilterListAds. That method passes the FilterAdsReq to
 * ReqInterface.getFilterList and runs the call in a new ServerTransaction. An anonymous
 * ServerListener bridges the outcome to the caller's listener. Authorization and failure are
 * forwarded as they are, success is mapped by Gson, and a mapping error becomes the jsonError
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
import ir.cynorix.delta.service.RequestModel.FilterAdsReq;
import ir.cynorix.delta.service.ResponseModel.ads.AllListAdsResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetFilterListAdsService {
    /**
     * The single shared instance; the class keeps no per-request state.
     */
    private static GetFilterListAdsService getFilterListAdsService;
    public static GetFilterListAdsService getInstance() {
        if (getFilterListAdsService == null) {
            getFilterListAdsService = new GetFilterListAdsService();
        }
        return getFilterListAdsService;
    }
    public void getFilterListAds(Resources res, FilterAdsReq request , ResponseListener<AllListAdsResponse> listener){
        // The request object is handed to getFilterList as it is; this method neither reads nor
        // checks its fields.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getFilterList(request), new ServerListener() {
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
                            // JSON shape that does not fit AllListAdsResponse throws
                            // JsonSyntaxException, handled below.
                            AllListAdsResponse allListAdsResponse = gson.fromJson(new JsonParser().parse(jsonOutput), AllListAdsResponse.class);
                            listener.onSuccess(allListAdsResponse);
                        } catch (JsonSyntaxException e) {
                            // Reports the mapping failure through onGetError using the localized
                            // text from res.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }

                    }
                });
    }
}
