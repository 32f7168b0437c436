/*
 * Requests the selected list of ads from the server, with no parameters, and delivers it as a
 * SelectedListAdsResponse. A lazily created shared instance exposes getSelectedCityListAds. That
 * method calls ReqInterface.getSelectedList inside a new ServerTransaction and listens through an
 * anonymous ServerListener. The authorization and failure callbacks are handed to the caller's
 * listener unchanged. A successful JsonObject is mapped by Gson, and a JSON mapping failure is
 * reported with the jsonError resource string.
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
import ir.cynorix.delta.service.ResponseModel.ads.SelectedListAdsResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class GetSelectedCityListAdsService {
    /**
     * The shared instance; its field name differs from the class name, so search for this name
     * when tracing uses of it.
     */
    private static GetSelectedCityListAdsService selectedGetCityListAdsService;
    /**
     * Creates the object on the first call and returns the same object on every call after that.
     */
    public static GetSelectedCityListAdsService getInstance() {
        if (selectedGetCityListAdsService == null) {
            selectedGetCityListAdsService = new GetSelectedCityListAdsService();
        }
        return selectedGetCityListAdsService;
    }
    public void getSelectedCityListAds(Resources res, ResponseListener<SelectedListAdsResponse>listener){
        // No arguments are sent, so each call requests the same list.
        new ServerTransaction().setCall(res, ApiClient.getClient().create(ReqInterface.class).getSelectedList(), new ServerListener() {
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
                            // Mapping goes through a text round trip and a new parse. A shape that
                            // does not fit SelectedListAdsResponse throws JsonSyntaxException,
                            // caught below.
                            SelectedListAdsResponse selectedListAdsResponse = gson.fromJson(new JsonParser().parse(jsonOutput), SelectedListAdsResponse.class);
                            listener.onSuccess(selectedListAdsResponse);
                        } catch (JsonSyntaxException e) {
                            // The localized jsonError text from res replaces the exception in the
                            // report to the listener.
                            listener.onGetError(res.getString(R.string.jsonError));
                        }

                    }
                });
    }
}
