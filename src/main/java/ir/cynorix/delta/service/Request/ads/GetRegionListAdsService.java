/*
 * Fetches the regions for a province and city and returns them as a RegionResponse. A lazily
 * created shared instance exposes getRegionListAds. That method wraps the ReqInterface
 * getRegionList call in a new ServerTransaction and listens with an anonymous ServerListener. That
 * listener relays authorization and error callbacks to the caller's listener. It maps a successful
 * body with Gson and turns a JSON mapping error into the jsonError text.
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
import ir.cynorix.delta.service.ResponseModel.ads.RegionResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetRegionListAdsService {
    /**
     * Holds the shared instance; nothing else is stored across calls.
     */
    private static GetRegionListAdsService getRegionListAdsService;
    /**
     * The first call builds the instance, and every later call gets that same object back.
     */
    public static GetRegionListAdsService getInstance() {
        if (getRegionListAdsService == null) {
            getRegionListAdsService = new GetRegionListAdsService();
        }
        return getRegionListAdsService;
    }
    public void getRegionListAds(Resources res, int provinceId , int cityId , ResponseListener<RegionResponse> listener){
        // provinceId comes first and cityId second, matching the order of getRegionList's
        // parameters.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getRegionList(provinceId, cityId), new ServerListener() {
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
                            // The body is turned into text and parsed again before mapping. If it
                            // cannot be mapped to RegionResponse, JsonSyntaxException is thrown
                            // and caught below.
                            RegionResponse regionResponse = gson.fromJson(new JsonParser().parse(jsonOutput), RegionResponse.class);
                            listener.onSuccess(regionResponse);
                        } catch (JsonSyntaxException e) {
                            // Uses res for the localized error text, so the listener never sees
                            // the exception.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
