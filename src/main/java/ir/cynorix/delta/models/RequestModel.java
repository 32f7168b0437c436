/*
 * Sends registration, payment-URL and payment-confirmation requests through ApiRequests and turns
 * each reply into a typed object for the presenter. Every call passes this object as the callback,
 * so all replies come back through onSuccess or onFailure, which choose a branch by the request
 * tag. setPresenter must run before any reply arrives, because both callbacks call the presenter
 * directly. The price given to GetPaymentUrl is kept in a field and handed back with the URL
 * result.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.requests.RequestPresenter;
import ir.cynorix.delta.retrofit.ApiCallType;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.PaymentConfirm;
import ir.cynorix.delta.retrofit.reqobject.PaymentReq;
import ir.cynorix.delta.retrofit.reqobject.RegisterReq;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.PrepairResponse;

import org.json.JSONException;

public class RequestModel implements ApiCallback {
    RequestPresenter presenter;
    String price;

    /**
     * Posts the register call one second later on a Handler tied to the calling thread's Looper,
     * so this must be called from a thread that has one, such as the main thread.
     */
    public void insert(RegisterReq registerReq) {
        final RegisterReq registerReq1 = registerReq;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiRequests.register(RequestModel.this, registerReq1);
            }
        }, 1000);
    }

    public void GetPaymentUrl(String s, String price) {
        Handler handler = new Handler();
        // Stored for onSuccess, and a second call before the first reply overwrites it, so the URL
        // result always carries the latest price given.
        this.price = price;
        final String enCode = s;

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                PaymentReq n = new PaymentReq(enCode);
                ApiRequests.getPaymentUrl(RequestModel.this, n);

            }
        }, 1000);

    }

    public void setPresenter(RequestPresenter presenter) {
        this.presenter = presenter;
    }
    public void callConfirm(String siteRefNumber) {
        // Unlike the other two requests, the confirmation is sent at once with no delay.
        PaymentConfirm o = new PaymentConfirm(true,siteRefNumber,"200","","");
        ApiRequests.confirmPayment(RequestModel.this,o);

    }

    @Override
    public void onFailure(int tag, String eMessage) {
        // Only a failed register call goes to onFailurInsert, and every other tag goes to
        // onFailed.
        if (tag == ApiCallType.RegisterRequest.getValue()) presenter.onFailurInsert(eMessage);
        else presenter.onFailed(eMessage);
    }

    @Override
    public void onSuccess(int tag, JsonObject responseElement) throws JSONException {
        responseElement.get("Successed").getAsBoolean();
        // Each branch turns the object back into JSON text, parses it again and maps it with Gson
        // to the response type of that request. Tags other than these three are ignored.
        if (tag == ApiCallType.RegisterRequest.getValue()) {
            Gson gson = new Gson();
            String json = responseElement.toString();
            JsonElement jsonElement = new JsonParser().parse(json);
            PrepairResponse p = gson.fromJson(jsonElement, PrepairResponse.class);
            presenter.onSuccesssInsert(p,responseElement.toString());

        }else if (tag == ApiCallType.GetPaymentUrl.getValue()) {
            Gson gson = new Gson();
            String json = responseElement.toString();
            JsonElement jsonElement = new JsonParser().parse(json);
            PaymentUrlResponse p = gson.fromJson(jsonElement, PaymentUrlResponse.class);
            presenter.onGetUrlResult(p,price);

        }else if(tag == ApiCallType.PaymentConfirm.getValue())
        {

            Gson gson = new Gson();
            String json = responseElement.toString();
            JsonElement jsonElement = new JsonParser().parse(json);
            PaymentConfirmResponse p = gson.fromJson(jsonElement, PaymentConfirmResponse.class);
            presenter.onGetPaymentResponse(p);

        }
    }
}
