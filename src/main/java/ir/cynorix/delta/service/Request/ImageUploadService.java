/*
 * Uploads an image by sending an UploadImageReq to the imageUpload endpoint, using the
 * Context-taking ApiClient.getClient, and returns an UploadImageResponse to a ResponseListener. A
 * new ServerTransaction runs the call. Its authorization and failure callbacks map onto
 * onAuthorization and onGetError. A successful JSON body is converted by Gson, and a
 * JsonSyntaxException is reported as the localized jsonError message. Callers share one instance
 * from getInstance.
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
import ir.cynorix.delta.service.RequestModel.UploadImageReq;
import ir.cynorix.delta.service.ResponseModel.UploadImageResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class ImageUploadService
{

    private static ImageUploadService imageUploadService;

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static ImageUploadService getInstance()
    {
        if (imageUploadService == null)
        {
            imageUploadService = new ImageUploadService();
        }

        return imageUploadService;
    }


    /**
     * res is final because the success path reads the jsonError string from it after the call
     * completes, as well as passing it to ServerTransaction.
     */
    public void imageUpload(final Context context, final Resources res, UploadImageReq req, final ResponseListener<UploadImageResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).imageUpload(req);

        new ServerTransaction().setCall(res, call, new ServerListener()
        {
            @Override
            public void onAuthorization()
            {
                listener.onAuthorization();
            }

            @Override
            public void onFailure(String message)
            {
                listener.onGetError(message);
            }

            @Override
            public void onSuccess(JsonObject jsonObject)
            {
                Gson gson = new Gson();

                try {
                    String jsonStr = jsonObject.toString();
                    // Gson binds the reparsed body to UploadImageResponse. A JSON value that does
                    // not fit a field's declared type raises JsonSyntaxException.
                    UploadImageResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), UploadImageResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // A JsonSyntaxException thrown inside the listener's onSuccess also ends up
                    // here, because that call is inside the try.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
