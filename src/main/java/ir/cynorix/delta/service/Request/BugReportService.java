/*
 * Submits a bug report and delivers the server's reply as a BugReportResponse. A lazily created
 * shared instance exposes one request method. That method builds a Retrofit call with
 * ReqInterface.ReportBug and runs it through a ServerTransaction. The ServerTransaction's listener
 * translates each outcome into a call on the caller's ResponseListener.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.BugReportReq;
import ir.cynorix.delta.service.ResponseModel.BugReportResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class BugReportService {
    private static BugReportService bugReportService;


    /**
     * The instance is built the first time this runs and is reused afterwards.
     */
    public static BugReportService getInstance() {
        if (bugReportService == null)
            bugReportService = new BugReportService();
        return bugReportService;

    }

    /**
     * This has a void return type, so it is an ordinary instance method and not a constructor,
     * even though it shares the class name. Callers reach it as
     * getInstance().BugReportService(...).
     */
    public void BugReportService(Resources resources, BugReportReq request, ResponseListener<BugReportResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).ReportBug(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    // Round-trips the reply through its string form, so Gson works on a freshly
                    // parsed JsonElement.
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    BugReportResponse mRes = gson.fromJson(mJson, BugReportResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // A reply that cannot be mapped onto BugReportResponse becomes the jsonError
                    // string resource instead of a result.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Any failure message from the transaction goes to onGetError as is.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
