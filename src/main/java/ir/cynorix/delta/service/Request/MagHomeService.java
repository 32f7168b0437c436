/*
 * Fetches the magazine home data for a platform, passing the hasBackground flag along, and reports
 * a parsed MagHomeResponse or an error string to a ResponseListener. Unlike the version-check
 * request, it sends no version code, yet it fills the same response type.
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

public class MagHomeService {

  /**
   * One shared instance, made on first use, which holds nothing between calls.
   */
  private static MagHomeService magHomeCheckVersionService;

  public static MagHomeService getInstance() {
    if (magHomeCheckVersionService == null) {
      magHomeCheckVersionService = new MagHomeService();
    }
    return magHomeCheckVersionService;
  }

  /**
   * Each call starts a new ServerTransaction. A failure message from the transaction reaches
   * onGetError exactly as given.
   */
  public void getMagHome(final Resources resources, int platform, boolean hasBackground, final ResponseListener<MagHomeResponse> listener) {
    new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magHome2(platform, hasBackground), new ServerListener() {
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
          // A Gson type mismatch is caught and turned into the localized jsonError text, so in
          // that case the listener gets onGetError rather than onSuccess.
          MagHomeResponse magHomeResponse = gson.fromJson(new JsonParser().parse(jsonObject.toString()), MagHomeResponse.class);
          listener.onSuccess(magHomeResponse);
        } catch (JsonSyntaxException e) {
          listener.onGetError(resources.getString(R.string.jsonError));
        }
      }
    });
  }
}
