/*
 * Carries a reply with a success flag, a message and a list of model-state errors, each set and
 * read through plain accessors with no checks.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class EditPropertyResponse implements Serializable {
    private String message;
    /**
     * Null unless the reply includes it, so check before iterating.
     */
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ModelStateErrors> modelStateErrors;
    /**
     * False by default, so a reply missing this field reads as a failure.
     */
    private boolean successed;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public void setModelStateErrors(java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
