/*
 * Asks the server to resend a campaign verification code and passes the result to a
 * ResponseListener. getResendVerificationCode builds the campaignResendVerificationCode call from
 * a CampaignResendVerificationCodeReq and runs it in a new ServerTransaction. The adapter listener
 * forwards authorization and failure events as they come. On success it converts the JSON body
 * into a ResendVerificationCodeResponse with Gson, and a body Gson cannot bind yields onGetError
 * with the localized jsonError text.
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
import ir.cynorix.delta.service.RequestModel.campaign.CampaignResendVerificationCodeReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.ResendVerificationCodeResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class CampaignResendVerificationCodeService {
    /**
     * Shared instance created on the first getInstance call; later calls return the same object.
     */
    private static CampaignResendVerificationCodeService verificationCampaignService;

    public static CampaignResendVerificationCodeService getInstance() {
        if (verificationCampaignService == null) {
            verificationCampaignService = new CampaignResendVerificationCodeService();
        }
        return verificationCampaignService;
    }

    /**
     * The method returns nothing; the outcome reaches the caller only through the listener.
     */
    public void getResendVerificationCode(Resources resources, CampaignResendVerificationCodeReq campaignResendVerificationCodeReq, ResponseListener<ResendVerificationCodeResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).
                        campaignResendVerificationCode(campaignResendVerificationCodeReq),
                new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        // No response body is parsed on this path; the listener alone decides how
                        // to handle lost authorization.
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
                            ResendVerificationCodeResponse campaignVerificationCodeResponse = gson.fromJson(resultJson, ResendVerificationCodeResponse.class);
                            listener.onSuccess(campaignVerificationCodeResponse);
                        } catch (JsonSyntaxException e) {
                            // Only a JsonSyntaxException is turned into an error callback here;
                            // the parse details are dropped in favour of the jsonError string.
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
