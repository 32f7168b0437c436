/*
 * Sends a ForceUpdateReq to the VersionControl endpoint and passes the resulting ForceUpdate
 * object to a ResponseListener. Unlike the other request services, this class has no shared
 * instance, so callers construct it directly. It holds no fields, so each instance behaves the
 * same. A new ServerTransaction runs the call, relaying authorization and failure unchanged and
 * mapping a success body with Gson.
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
import ir.cynorix.delta.service.RequestModel.ForceUpdateReq;
import ir.cynorix.delta.service.ResponseModel.ForceUpdate;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class ForceUpdateService
{

    public void getForceUpdate(final Resources res, ForceUpdateReq req, final ResponseListener<ForceUpdate> responseListener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).VersionControl(req);

        new ServerTransaction().setCall(res, call, new ServerListener()
        {
            @Override
            public void onAuthorization()
            {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String message)
            {
                responseListener.onGetError(message);
            }

            @Override
            public void onSuccess(JsonObject jsonObject)
            {
                try {

                    Gson gson = new Gson();
                    String jsonString = jsonObject.toString();
                    // The body is reparsed and bound to ForceUpdate. JSON values that do not fit a
                    // field's type raise JsonSyntaxException, which becomes the jsonError string.
                    ForceUpdate response = gson.fromJson(
                            new JsonParser().parse(jsonString), ForceUpdate.class);

                    // This call is inside the try, so a JsonSyntaxException thrown by the listener
                    // is also reported through onGetError.
                    responseListener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    responseListener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
