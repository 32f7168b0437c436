/*
 * Fetches the cities under a country and parent entry and returns them as a CityResponse.
 * getInstance lazily creates one shared object, and getCityListAds opens a new ServerTransaction
 * on the ReqInterface getCityList call for each request. The anonymous ServerListener adapts the
 * transaction's outcome onto the caller's ResponseListener. Authorization and error messages are
 * forwarded unchanged. A success body is mapped by Gson, and a mapping failure is turned into the
 * jsonError string.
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
import ir.cynorix.delta.service.ResponseModel.ads.CityResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetCityListAdsService {
    /**
     * Holds the single shared instance; the class stores nothing else between calls.
     */
    private static GetCityListAdsService getCityListAdsService;
    public static GetCityListAdsService getInstance() {
        if (getCityListAdsService == null) {
            getCityListAdsService = new GetCityListAdsService();
        }
        return getCityListAdsService;
    }
    public void getCityListAds(Resources res, int countryId , int parentId , ResponseListener<CityResponse> listener){
        // countryId and parentId are passed to getCityList in that order without checks, so any
        // range limits are left to the server.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getCityList(countryId, parentId), new ServerListener() {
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
                            // The result is turned into text and parsed again before mapping. A
                            // body whose shape does not fit CityResponse raises
                            // JsonSyntaxException, which is handled below.
                            CityResponse cityResponse = gson.fromJson(new JsonParser().parse(jsonOutput), CityResponse.class);
                            listener.onSuccess(cityResponse);
                        } catch (JsonSyntaxException e) {
                            // The message comes from res, so it follows the device's locale.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }

                    }
                });
    }
}
