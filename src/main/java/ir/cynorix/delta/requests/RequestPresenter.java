/*
 * Passes the insert-request and payment steps from ActivityInsertRequest to RequestModel and sends
 * the model's results onward. Insert results, payment URLs and failures go to the PaymentListener
 * set by setInterface, which must be set before the model replies. The payment confirmation goes
 * straight to the view.
 */
package ir.cynorix.delta.requests;

import ir.cynorix.delta.interfaces.PaymentListener;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.RequestModel;
import ir.cynorix.delta.retrofit.reqobject.RegisterReq;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.PrepairResponse;

public class RequestPresenter {
    RequestModel model;
    ActivityInsertRequest view;
    PaymentListener inter;
    public RequestPresenter(RequestModel model, ActivityInsertRequest view) {
        this.model = model;
        this.view = view;
        onCreate();
    }

    private void onCreate() {
        model.setPresenter(this);
        // The view's setPresenter runs inside this constructor, so it sees a presenter whose model
        // link is already set.
        view.setPresenter(this);
    }


    public void GetPaymentUrl(String id, String amount) {
        model.GetPaymentUrl(id, amount);
    }

    public void callConfirm(String addinfo) {
        model.callConfirm(addinfo);
    }
    public void onGetPaymentResponse(PaymentConfirmResponse serverResponse) {
        view.onGetPaymentResponse(serverResponse);
    }

    /**
     * The full name joins first and last name with a space and trims the result. With an empty
     * last name, first name "Sam" gives "Sam" rather than "Sam ".
     */
    public void insertReq(String firstName, String lastName, String mobile, String description, long price,
                          long area, long rentAmount) {
        // Contract type, property type and city come from saved preferences.
        RegisterReq req = new RegisterReq(PrefsHelper.getString("contractType"), PrefsHelper.getInt("contractTypeId"),
                PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("propertyTypeTitle"), false, (firstName + " " + lastName).trim(), mobile,
                PrefsHelper.getInt("cityId"), "", description, price, rentAmount, area);
        model.insert(req);

    }

    /**
     * Both failure paths report through the same onFailure of the listener.
     */
    public void onFailed(String message) {
        inter.onFailure(message);
    }

    public void onFailurInsert(String message){
        inter.onFailure(message);
    }


    public void onGetUrlResult(PaymentUrlResponse serverResponse, String addinfo) {
        inter.onPaymentReady(serverResponse, addinfo);
    }

    public void onSuccesssInsert(PrepairResponse serverResponse, String url) {
        inter.onSuccessFinish(serverResponse, url);
    }

    public void setInterface(PaymentListener inter) {
        this.inter = inter;
    }

}
