/*
 * Requests estate details by sending a DepositDetailReq through ReqInterface.DepositDetail, and
 * passes the result to a ResponseListener of DetailEstateResponse. getInstance creates the service
 * once and reuses it, and getDepositDetail then connects a Retrofit Call to a new
 * ServerTransaction. The anonymous ServerListener is the only path back to the caller, and it
 * turns each of its callbacks into the matching ResponseListener call.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.DepositDetailReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class DetailEstateService {

    private static DetailEstateService detailEstateService;

    /**
     * The first call constructs the instance, and later calls return that same object.
     */
    public static DetailEstateService getInstance() {
        if (detailEstateService == null)
            detailEstateService = new DetailEstateService();
        return detailEstateService;
    }

    public void getDepositDetail(Resources resources, DepositDetailReq depositDetailReq, ResponseListener<DetailEstateResponse> responseListener) {
        ReqInterface apiService =
                ApiClient.getClient().create(ReqInterface.class);

        Call<JsonObject> call = apiService.DepositDetail(depositDetailReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        // setCall receives resources, the Call and the listener together. The listener is what
        // turns the raw JsonObject into a typed result.
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    DetailEstateResponse fromJson = gson.fromJson(jsonObj, DetailEstateResponse.class);
                    // This line runs only when parsing and mapping finish without a
                    // JsonSyntaxException.
                    responseListener.onSuccess(fromJson);
                } catch (JsonSyntaxException e) {
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                // No body is passed on. The caller only learns that authorization was reported.
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
