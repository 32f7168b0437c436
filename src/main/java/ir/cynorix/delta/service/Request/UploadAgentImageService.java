/*
 * Uploads a profile image described by a ProfileImageReq and reports the server's answer as a
 * ProfileImageResponse. getInstance hands out one instance created on first use.
 * getUploadProfileImage builds the call with ReqInterface.UploadProfileImage using a client built
 * from the context and runs it through a new ServerTransaction. It then maps that transaction's
 * callbacks onto the caller's ResponseListener.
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
import ir.cynorix.delta.service.RequestModel.ProfileImageReq;
import ir.cynorix.delta.service.ResponseModel.profile.ProfileImageResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class UploadAgentImageService {
    /**
     * Null until getInstance first runs, then reused for every upload.
     */
    private static UploadAgentImageService uploadAgentImageService=null;

    public static UploadAgentImageService getInstance(){
        if (uploadAgentImageService==null)
            uploadAgentImageService=new UploadAgentImageService();
        return uploadAgentImageService;
    }
    public void getUploadProfileImage(Context context, final Resources resources, ProfileImageReq profileImageReq, final ResponseListener<ProfileImageResponse> profileImageResponseListener) {

        // The whole image request goes into one call; how it is encoded is set by the ReqInterface
        // declaration and the client's converters, not here.
        Call<JsonObject> call= ApiClient.getClient(context).create(ReqInterface.class).UploadProfileImage(profileImageReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                profileImageResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                profileImageResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                // A fresh Gson is built for each response, and the body is reparsed from its text
                // form and bound to ProfileImageResponse. A JsonSyntaxException sends the
                // jsonError string to onGetError instead of calling onSuccess.
                Gson gson = new Gson();
                ProfileImageResponse profileImageResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    profileImageResponse = gson.fromJson(jsonElement, ProfileImageResponse.class);
                    profileImageResponseListener.onSuccess(profileImageResponse);
                } catch (JsonSyntaxException ex) {
                    profileImageResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
