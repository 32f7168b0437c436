/*
 * Callback for passing a list of model-state errors and a message to a listener.
 */
package ir.cynorix.delta.payment;

import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;

import java.util.ArrayList;

public interface ServerErrorListener {
    void onShowErrorListener(ArrayList<ModelStateErrors> errrors, String message);
}
