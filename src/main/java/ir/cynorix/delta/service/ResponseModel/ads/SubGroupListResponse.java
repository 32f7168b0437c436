/*
 * Carries a success flag, a message and a list of AdsItem entries; the list lives in the field
 * subGroupList but is read and written only through getAdsItems and setAdsItems.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import java.util.ArrayList;

public class SubGroupListResponse {

    private boolean success;

    private String message;

    private ArrayList<AdsItem> subGroupList;

    public boolean isSuccess() {

        return success;

    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public ArrayList<AdsItem> getAdsItems() {
        return subGroupList;

    }

    public void setAdsItems(ArrayList<AdsItem> subGroupList) {
        this.subGroupList = subGroupList;
    }
}
