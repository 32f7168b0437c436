/*
 * Serializable carrier for the signed-in user's details: identity (userId, alias, lastname,
 * mobile, imagePath), office (officeTitle, officeLogo), activity location and locationId, the
 * showDeltaNetMenu flag and the userToken. Every field sits behind a plain getter and setter with
 * no checks, copies or derived values, so a getter returns exactly what its setter was given.
 * Unset fields keep Java defaults: 0 for the two ints, false for the flag and null for the
 * strings.
 */
package ir.cynorix.delta.service.ResponseModel.profile;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class LogedInUserInfo implements Serializable {
    private String activityLocation;
    private String alias;
    private String imagePath;
    private String lastname;
    /**
     * Numeric location id; it reads 0 until set, and a caller cannot tell that apart from a real
     * id of 0.
     */
    private int locationId;
    private String mobile;
    private String officeLogo;
    private String officeTitle;
    /**
     * Flag passed through as set; false until a setter call or a deserializer fills it.
     */
    private boolean showDeltaNetMenu;
    private int userId;
    private String userToken;

    public String getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOfficeLogo() {
        return officeLogo;
    }

    public void setOfficeLogo(String officeLogo) {
        this.officeLogo = officeLogo;
    }

    public String getOfficeTitle() {
        return officeTitle;
    }

    public void setOfficeTitle(String officeTitle) {
        this.officeTitle = officeTitle;
    }

    public boolean isShowDeltaNetMenu() {
        return showDeltaNetMenu;
    }

    public void setShowDeltaNetMenu(boolean showDeltaNetMenu) {
        this.showDeltaNetMenu = showDeltaNetMenu;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
