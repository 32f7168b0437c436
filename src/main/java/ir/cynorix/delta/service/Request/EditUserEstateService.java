/*
 * Sends an EditEstateReq through ReqInterface.editUserEstate and delivers an EditEstateResponse to
 * the caller. It uses the same request and response types as EditEstateService; only the
 * ReqInterface method differs. The lazily created instance builds a Context-based proxy for each
 * call and gives the Call to a new ServerTransaction. The ServerListener then either maps the body
 * with Gson or forwards authorization and error outcomes.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.EditEstateReq;
import ir.cynorix.delta.service.ResponseModel.editEstate.EditEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class EditUserEstateService {

    /**
     * One instance is kept for the whole process once getInstance has run.
     */
    private static EditUserEstateService editUserEstateService;

    public static EditUserEstateService getInstance(){
        if(editUserEstateService == null)
            editUserEstateService = new EditUserEstateService();
        return editUserEstateService;
    }

    /**
     * editUserEstateReq has the EditEstateReq type, so callers build it the same way as for
     * editEstate.
     */
    public void editUserEstate(Context context, Resources resources, EditEstateReq editUserEstateReq, ResponseListener<EditEstateResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.editUserEstate(editUserEstateReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // Gson maps the reparsed object onto EditEstateResponse. That only succeeds
                    // when the JSON matches the field types, and otherwise the catch below runs.
                    EditEstateResponse fromJson = gson.fromJson(jsonObj, EditEstateResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // The failure text is forwarded unchanged to the listener.
                responseListener.onGetError(error);
            }
        });
    }
}
