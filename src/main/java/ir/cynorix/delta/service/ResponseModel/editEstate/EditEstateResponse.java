/*
 * Gson envelope for the edit-estate reply: a success flag under the key successed, a message, and
 * the EditEstateItem under dataItem.
 */
package ir.cynorix.delta.service.ResponseModel.editEstate;

import com.google.gson.annotations.SerializedName;

public class EditEstateResponse {


    @SerializedName("successed")
    private  boolean successed;

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }



    @SerializedName("message")
    private  String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    /**
     * Null when the reply has no dataItem key, so callers check it before reading its fields.
     */
    @SerializedName("dataItem")
    private EditEstateItem dataItem;

    public EditEstateItem getDataItem() {
        return dataItem;
    }

    public void setDataItem(EditEstateItem dataItem) {
        this.dataItem = dataItem;
    }
}
