/*
 * Callbacks through which the presenter hands results back to the form: an insert with or without
 * images, a payment URL, a payment confirmation, an image upload, or an error message.
 */
package ir.cynorix.delta.insertstepper;

import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.UploadResponse;

/** The insert form as CitySelectPresenter sees it. */
public interface InsertingView {
    void onInsertSuccess(InsertBuildingSuccessObject response, String data);

    void onInsertWithoutImageSuccess(InsertBuildingSuccessObject response, String data);

    void onPaymentUrlReceived(PaymentUrlResponse response, String data);

    void onPaymentConfirmed(PaymentConfirmResponse response);

    void onImageUploaded(UploadResponse response);

    void onError(String error);
}
