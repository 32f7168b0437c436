/*
 * Submits a campaign verification code and hands the server's answer to a ResponseListener.
 * getVarificarion wraps the campaignVerificationCode call for a CampaignVerifyReq in a new
 * ServerTransaction, whose authorization and failure callbacks go straight to the listener. On
 * success the JSON body is bound by Gson to VerificationCampaignResponse and delivered through
 * onSuccess. A JSON syntax error during binding is reported as onGetError with the localized
 * jsonError message.
 */
package ir.cynorix.delta.service.Request.campaign;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.campaign.CampaignVerifyReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.VerificationCampaignResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class VerificationCampaignService {
    /**
     * Lazily built shared instance; no per-request data is stored on it.
     */
    private static VerificationCampaignService verificationCampaignService;

    public static VerificationCampaignService getInstance() {
        if (verificationCampaignService == null) {
            verificationCampaignService = new VerificationCampaignService();
        }
        return verificationCampaignService;
    }

    /**
     * The listener is captured by the anonymous ServerListener, so each call's result goes to the
     * listener passed with that call.
     */
    public void getVarificarion(Resources resources, CampaignVerifyReq campaignVerifyReq, ResponseListener<VerificationCampaignResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).campaignVerificationCode(campaignVerifyReq),
                new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        listener.onAuthorization();

                    }

                    @Override
                    public void onFailure(String message) {
                        listener.onGetError(message);

                    }

                    @Override
                    public void onSuccess(JsonObject successJson) {
                        Gson gson = new Gson();
                        try {
                            JsonParser jsonParser = new JsonParser();
                            String string = successJson.toString();
                            JsonElement resultJson = jsonParser.parse(string);
                            // A body that parses but lacks some fields still succeeds; Gson leaves
                            // those fields at their Java defaults.
                            VerificationCampaignResponse campaignVerificationCodeResponse = gson.fromJson(resultJson,
                                    VerificationCampaignResponse.class);
                            listener.onSuccess(campaignVerificationCodeResponse);
                        } catch (JsonSyntaxException e) {
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
