/*
 * Gathers an ads screen reply: a success flag and message, titled scroll and slide lists of
 * AdsItem, a group list, and two column counts. The fields carry no @SerializedName, so a
 * field-name-based mapper such as Gson looks for keys exactly as written, including the
 * capitalized AdsScrollTitle, AdsSlideTitle, AdsScrollList and AdsSlideList.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import java.util.ArrayList;

public class AdsResponse {

    private String AdsScrollTitle;
    private String AdsSlideTitle;
    private int columnCount;
    private boolean success;
    private String message;
    /**
     * The list getters return the stored list itself, not a copy, and return null for a list that
     * was never set.
     */
    private ArrayList<AdsItem> AdsScrollList;
    private ArrayList<AdsItem> AdsSlideList;
    private ArrayList<AdsItem> groupList;
    private int columnCountGroup;



    public String getAdsScrollTitle() {
        return AdsScrollTitle;
    }

    public void setAdsScrollTitle(String AdsScrollTitle) {
        this.AdsScrollTitle = AdsScrollTitle;
    }

    public String getAdsSlideTitle() {
        return AdsSlideTitle;
    }

    public void setAdsSlideTitle(String AdsSlideTitle) {
        this.AdsSlideTitle = AdsSlideTitle;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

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

    public ArrayList<AdsItem> getAdsScrollList() {
        return AdsScrollList;
    }

    public void setAdsScrollList(ArrayList<AdsItem> AdsScrollList) {
        this.AdsScrollList = AdsScrollList;
    }

    public ArrayList<AdsItem> getAdsSlideList() {
        return AdsSlideList;
    }

    public void setAdsSlideList(ArrayList<AdsItem> AdsSlideList) {
        this.AdsSlideList = AdsSlideList;
    }

    /**
     * getAdsItems and setAdsItems read and write the same groupList field as getGroupList and
     * setGroupList, so a value set through either pair is seen through both.
     */
    public ArrayList<AdsItem> getAdsItems() {
        return groupList;
    }

    public void setAdsItems(ArrayList<AdsItem> groupList) {
        this.groupList = groupList;
    }

    public ArrayList<AdsItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(ArrayList<AdsItem> groupList) {
        this.groupList = groupList;
    }

    public int getColumnCountGroup() {
        return columnCountGroup;
    }

    public void setColumnCountGroup(int columnCountGroup) {
        this.columnCountGroup = columnCountGroup;
    }
}
