/*
 * Fetches the consultant's estate listing from the server and returns it as a MyEstateResponse.
 * The request is a plain Map of named values handed straight to ReqInterface.getConsultantEstate,
 * with no typed request model. Each call builds a new ServerTransaction. That transaction's
 * listener turns the JSON reply into the response object or routes errors and authorization
 * signals to the caller's ResponseListener.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.ResponseModel.myEstate.MyEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import java.util.Map;

import retrofit2.Call;

public class ConsultantEstateService {
    private static ConsultantEstateService cosultantEstateService;


    /**
     * The shared instance is created on the first call and returned unchanged afterwards.
     */
    public static ConsultantEstateService getInstance() {
        if (cosultantEstateService == null)
            cosultantEstateService = new ConsultantEstateService();
        return cosultantEstateService;

    }

    /**
     * The Map is passed through as is; this method neither checks nor adds keys.
     */
    public void getCosultantEstate(Context context, Resources resources, Map<String, Object> request, ResponseListener<MyEstateResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getConsultantEstate(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // Gson binds the re-parsed reply to MyEstateResponse. Fields that do not fit
                    // the class raise JsonSyntaxException.
                    MyEstateResponse mRes = gson.fromJson(mJson, MyEstateResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // Parsing errors become the localized jsonError message on the caller's
                    // onGetError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                // Authorization callbacks are relayed without a response object.
                listener.onAuthorization();

            }
        });


    }
}
