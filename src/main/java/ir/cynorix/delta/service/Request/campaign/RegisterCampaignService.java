/*
 * Sends a campaign registration request (the registerGame call built from a CampaignRegisterReq)
 * through a new ServerTransaction and returns the reply through a ResponseListener. The inline
 * ServerListener relays authorization and failure callbacks without change. On success it uses
 * Gson to turn the JSON body into a RegisterCampaignResponse. If that binding hits a JSON syntax
 * error, the listener gets onGetError carrying the jsonError resource text.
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
import ir.cynorix.delta.service.RequestModel.campaign.CampaignRegisterReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.RegisterCampaignResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class RegisterCampaignService {

    /**
     * Holds the one instance handed out by getInstance; it is created lazily on the first request.
     */
    private static RegisterCampaignService registerCampaignService;

    public static RegisterCampaignService getInstance() {
        if (registerCampaignService == null) {
            registerCampaignService = new RegisterCampaignService();
        }
        return registerCampaignService;
    }

    /**
     * A failure message from ServerTransaction reaches the caller as onGetError, the same callback
     * used for an unreadable body, so callers cannot tell the two apart by callback alone.
     */
    public void getRegisterCode(Resources resources, CampaignRegisterReq campaignRegisterReq, ResponseListener<RegisterCampaignResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).registerGame(campaignRegisterReq),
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
                            // Gson maps fields by name onto RegisterCampaignResponse; JSON keys
                            // with no matching field are skipped.
                            RegisterCampaignResponse campaignRegisterCodeResponse = gson.fromJson(resultJson,
                                    RegisterCampaignResponse.class);
                            listener.onSuccess(campaignRegisterCodeResponse);
                        } catch (JsonSyntaxException e) {
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
