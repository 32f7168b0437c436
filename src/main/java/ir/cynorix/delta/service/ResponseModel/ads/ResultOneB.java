package ir.cynorix.delta.service.ResponseModel.ads;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ResultOneB implements Serializable {
    private String key;
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem> getValue() {
        return value;
    }

    public void setValue(java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem> value) {
        this.value = value;
    }
}
