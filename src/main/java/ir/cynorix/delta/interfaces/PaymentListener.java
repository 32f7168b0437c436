/*
 * Three outcomes: a failure with its message, a payment URL ready along with extra info, or a
 * finished registration with a URL.
 */
package ir.cynorix.delta.interfaces;

import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.PrepairResponse;

/** Answers of the request registration and its payment. */
public interface PaymentListener {
    void onFailure(String message);

    void onPaymentReady(PaymentUrlResponse serverResponse, String addinfo);

    void onSuccessFinish(PrepairResponse serverResponse, String url);
}
