/*
 * Retrieves the provinces of one country and delivers them as a ProvinceResponse. getInstance
 * returns a shared object, created on first use, whose getProvinceListAds starts a new
 * ServerTransaction for each request. The transaction's ServerListener callbacks are adapted onto
 * the caller's ResponseListener. Authorization and failure messages are forwarded unchanged. A
 * successful JsonObject is converted by Gson, and a malformed mapping is reported as the jsonError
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
import ir.cynorix.delta.service.ResponseModel.ads.ProvinceResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetProvinceListAdsService {
    /**
     * The only field; it holds the shared instance and no request data.
     */
    private static GetProvinceListAdsService getProvinceListAdsService;
    public static GetProvinceListAdsService getInstance() {
        if (getProvinceListAdsService == null) {
            getProvinceListAdsService = new GetProvinceListAdsService();
        }
        return getProvinceListAdsService;
    }
    public void getProvinceListAds(Resources res, int countryId, ResponseListener<ProvinceResponse> listener){
        // countryId is passed to getProvinceList unchanged, with no validation here.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getProvinceList(countryId), new ServerListener() {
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
                            // The JsonObject goes through a text round trip and a fresh parse
                            // before Gson maps it. A mismatch with ProvinceResponse throws
                            // JsonSyntaxException; anything else is not caught in this block.
                            ProvinceResponse provinceResponse = gson.fromJson(new JsonParser().parse(jsonOutput), ProvinceResponse.class);
                            listener.onSuccess(provinceResponse);
                        } catch (JsonSyntaxException e) {
                            // The listener gets the localized jsonError message from res in place
                            // of the exception.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
