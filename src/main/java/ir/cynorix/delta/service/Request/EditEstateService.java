/*
 * Submits an estate edit by sending an EditEstateReq through ReqInterface.editEstate, and reports
 * back an EditEstateResponse. Callers get the one instance through getInstance. They then call
 * editEstate with a Context for ApiClient, Resources for messages, the request, and a listener. A
 * new ServerTransaction runs the Call, and its ServerListener converts or forwards each outcome to
 * the ResponseListener.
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

public class EditEstateService {

    private static EditEstateService editEstateService;

    public static EditEstateService getInstance(){
        if(editEstateService == null)
            editEstateService = new EditEstateService();
        return editEstateService;
    }

    /**
     * Nothing is returned. Each ServerListener callback below leads to one ResponseListener call.
     */
    public void editEstate(Context context, Resources resources, EditEstateReq editEstateReq, ResponseListener<EditEstateResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.editEstate(editEstateReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // EditEstateResponse comes from the editEstate response package and is also
                    // the result type of EditUserEstateService.
                    EditEstateResponse fromJson = gson.fromJson(jsonObj, EditEstateResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                // Authorization outcomes are forwarded without any parsing.
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
