/*
 * Holds one field-level error from a server reply, pairing a field name with its message. Both
 * getters return an empty string when Gson left the value null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class ModelStateErrors {
    @SerializedName("Field")
    private String Field;
    @SerializedName("Message")
    private String Message;

    public String getField() {
        return this.Field == null ? "" : this.Field;
    }

    public String getMessage() {
        return this.Message == null ? "" : this.Message;
    }

    public void setField(String field) {
        this.Field = field;
    }

    public void setMessage(String message) {
        this.Message = message;
    }
}
