/*
 * Carries a reply holding a LogedInUserInfo object, a message, model-state errors and a success
 * flag, each set and read through plain accessors without checks.
 */
package ir.cynorix.delta.service.ResponseModel.profile;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ConsultantUserResponse implements Serializable {
    /**
     * May be null when the reply leaves it out.
     */
    private LogedInUserInfo logedInUserInfo;
    private String message;
    /**
     * Null unless the reply includes it, so check before iterating.
     */
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ModelStateErrors> modelStateErrors;
    /**
     * Read through getSuccessed rather than an is-style getter, and false by default, so a reply
     * without it reads as a failure.
     */
    private boolean successed;

    public LogedInUserInfo getLogedInUserInfo() {
        return logedInUserInfo;
    }

    public void setLogedInUserInfo(LogedInUserInfo logedInUserInfo) {
        this.logedInUserInfo = logedInUserInfo;
    }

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

    public boolean getSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
