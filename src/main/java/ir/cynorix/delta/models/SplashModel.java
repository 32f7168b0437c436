/*
 * Asks the server for version data and checks the main file, reporting both outcomes to a
 * SplashPresenter that setPresenter must supply before either call. Replies come back through
 * onSuccess and onFailure, which act only on the GetVersion tag.
 */
package ir.cynorix.delta.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.presenters.SplashPresenter;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.retrofit.ApiCallType;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.VersionControlReq;
import ir.cynorix.delta.retrofit.respObject.VersionResponse;

import org.json.JSONException;

public class SplashModel implements ApiCallback {

    SplashPresenter presenter;

    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public void callRequest(int itemId) {
        VersionControlReq object;
        // The item id is sent as its decimal text, so 12 becomes "12".
        ApiRequests.getVersion(this, object = new VersionControlReq(itemId + ""));
    }

    public void checkMainFile() {
        // The check runs synchronously, so the presenter is told only after it returns.
        BazaarChecker.checkMainFile();
        presenter.onMainFileChecked();

    }

    @Override
    public void onFailure(int tag, String message) {
        if (tag == ApiCallType.GetVersion.getValue())
            presenter.onVersionFailure(message);
    }

    @Override
    public void onSuccess(int tag, JsonObject responseElement) throws JSONException {
        if (tag == ApiCallType.GetVersion.getValue())
            presenter.onVersionResponse(getVersionResponse(responseElement));

    }

    /**
     * Turns the reply into text, parses it again and maps it with Gson into a VersionResponse.
     */
    private VersionResponse getVersionResponse(JsonObject responseElement) {
        Gson gson = new Gson();
        String json = responseElement.toString();
        JsonElement jsonElement = new JsonParser().parse(json);
        return gson.fromJson(jsonElement, VersionResponse.class);
    }
}
