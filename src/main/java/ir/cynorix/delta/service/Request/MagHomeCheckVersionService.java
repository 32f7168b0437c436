/*
 * Requests the magazine home data together with a version check for a platform and version code.
 * The caller receives either a parsed MagHomeResponse or an error string. Authorization and
 * failure results from the transaction are forwarded to the listener unchanged.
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
import ir.cynorix.delta.service.ResponseModel.mag.MagHomeResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MagHomeCheckVersionService {

  /**
   * Created lazily on the first getInstance call. It keeps no per-request state, so each
   * getMagHome2 call is independent.
   */
  private static MagHomeCheckVersionService magHome2Service;

  public static MagHomeCheckVersionService getInstance() {
    if (magHome2Service == null) {
      magHome2Service = new MagHomeCheckVersionService();
    }
    return magHome2Service;
  }

  public void getMagHome2(final Resources resources, int platform, final int versionCode, boolean hasBackground, final ResponseListener<MagHomeResponse> listener) {
    new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magHomeCheckVersion(platform, versionCode, hasBackground), new ServerListener() {
      @Override
      public void onAuthorization() {
        listener.onAuthorization();
      }

      @Override
      public void onFailure(String str) {
        listener.onGetError(str);
      }

      @Override
      public void onSuccess(JsonObject jsonObject) {
        Gson gson = new Gson();
        try {
          // The JSON object is written to text and parsed again before Gson maps it. A value whose
          // JSON type does not fit MagHomeResponse raises JsonSyntaxException, which is reported
          // as the jsonError string instead of a response.
          MagHomeResponse magHomeResponse = gson.fromJson(new JsonParser().parse(jsonObject.toString()), MagHomeResponse.class);
          listener.onSuccess(magHomeResponse);
        } catch (JsonSyntaxException e) {
          listener.onGetError(resources.getString(R.string.jsonError));
        }
      }
    });
  }
}
