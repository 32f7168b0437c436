/*
 * Holds an estate action result as Gson parses it: a success flag, a message and a depositId.
 * Absent keys leave these as false, null and 0.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import com.google.gson.annotations.SerializedName;

public class EstateActionResponse {

    @SerializedName("depositId")
    private int depositId;

    @SerializedName("message")
    private String message;

    @SerializedName("successed")
    private boolean successed;


    public int getDepositId() {
        return depositId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessed() {
        return successed;
    }
}
