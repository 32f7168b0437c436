/*
 * Calls ReqInterface.DepositUserDetail and returns the reply as a DetailEstateResponse. It takes a
 * DepositConsultantDetailReq, the same request type the consultant detail service uses. The shared
 * instance obtains a Context-aware client from ApiClient, builds the Call, and hands it to a new
 * ServerTransaction. The ServerListener given to that transaction maps each outcome to the
 * caller's ResponseListener: Gson-mapped success, authorization, or an error string.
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
import ir.cynorix.delta.service.RequestModel.DepositConsultantDetailReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class DetailUserEstateService {

    /**
     * The instance keeps no per-request data, so reusing it carries nothing from one request into
     * the next.
     */
    private static DetailUserEstateService detailUserEstateService;

    public static DetailUserEstateService getInstance() {
        if (detailUserEstateService == null)
            detailUserEstateService = new DetailUserEstateService();
        return detailUserEstateService;
    }

    public void getDeposiUserDetail(Context context, Resources resources, DepositConsultantDetailReq depositDetailReq, ResponseListener<DetailEstateResponse> responseListener) {
        // The Context-taking getClient overload is used here, so the caller must supply context.
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.DepositUserDetail(depositDetailReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    // Converting the tree to a string and parsing it again yields an equivalent
                    // JsonObject for Gson to map.
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    DetailEstateResponse fromJson = gson.fromJson(jsonObj, DetailEstateResponse.class);
                    responseListener.onSuccess(fromJson);
                } catch (JsonSyntaxException e) {
                    // JSON that cannot be mapped reports the jsonError string instead of calling
                    // onSuccess.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
