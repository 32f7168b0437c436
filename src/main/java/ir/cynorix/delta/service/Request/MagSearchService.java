/*
 * Runs a paged magazine search for a text and a type, and delivers a MagSearchResponse or an error
 * string to the caller's listener. As in the other request classes, authorization and failure
 * callbacks are forwarded as they arrive.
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
import ir.cynorix.delta.service.ResponseModel.MagSearchResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MagSearchService {

  /**
   * A lazily created single instance with no fields of its own besides this reference.
   */
  private static MagSearchService magSearchService;

  public static MagSearchService getInstance() {
    if (magSearchService == null) {
      magSearchService = new MagSearchService();
    }
    return magSearchService;
  }

  /**
   * page, type and text go straight into the request with no checks here. An empty text or an
   * out-of-range page is left to the server to handle.
   */
  public void magSearch(final Resources resources, final int page, int type, String text, final ResponseListener<MagSearchResponse> listener) {
    new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magSearch(page, type, text), new ServerListener() {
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
          // A JsonSyntaxException while mapping to MagSearchResponse becomes the jsonError
          // message, and onSuccess is then not called.
          MagSearchResponse magSearchResponse = gson.fromJson(new JsonParser().parse(jsonObject.toString()), MagSearchResponse.class);
          listener.onSuccess(magSearchResponse);
        } catch (JsonSyntaxException e) {
          listener.onGetError(resources.getString(R.string.jsonError));
        }
      }
    });
  }
}
