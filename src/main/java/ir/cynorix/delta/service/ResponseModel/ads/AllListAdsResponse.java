/*
 * Holds an ads list reply: the AllListItem entries, a count and a success flag, each set and read
 * without checks.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class AllListAdsResponse implements Serializable {
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.AllListItem> adslist;
    /**
     * Taken as given by the data. Nothing here ties it to adslist.size(), so the two may differ.
     */
    private int count;
    private boolean success;

    public java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.AllListItem> getAdslist() {
        return adslist;
    }

    public void setAdslist(java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.AllListItem> adslist) {
        this.adslist = adslist;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
