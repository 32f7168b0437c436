/*
 * Carries a success flag, a message and a list of City objects; the list is stored in the field
 * Cities but exposed through getAdslist and setAdslist.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import ir.cynorix.delta.service.ResponseModel.City;

import java.util.ArrayList;

public class SelectedListAdsResponse {

    private boolean success;
    private String message;
    /**
     * A field-name-based mapper such as Gson expects the capitalized key Cities here, not adslist.
     */
    private ArrayList<City> Cities;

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

    public ArrayList<City> getAdslist() {
        return Cities;
    }

    public void setAdslist(ArrayList<City> Cities) {
        this.Cities = Cities;
    }

}
