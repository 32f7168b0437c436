/*
 * Serializable record of one user: identity (userId, displayName, lastName, mobile, imagePath),
 * office (officeTitle, officeLogo), activity location and locationId, the general and
 * showDeltaNetMenu flags and the userToken. Constants keeps one instance of it as the signed-in
 * user. That instance is loaded from the app database on first use or set through
 * Constants.setCurrentUser. Every field is a private value behind a plain getter and setter with
 * no checks, so a getter returns its setter's argument unchanged.
 */
package ir.cynorix.delta.service.ResponseModel.profile;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class User implements Serializable {
    private String activityLocation;
    private String displayName;
    /**
     * Boolean kept as given; false until set, like showDeltaNetMenu.
     */
    private boolean general;
    private String imagePath;
    private String lastName;
    private int locationId;
    private String mobile;
    private String officeLogo;
    private String officeTitle;
    private boolean showDeltaNetMenu;
    /**
     * Integer user id; 0 while unset, as with locationId.
     */
    private int userId;
    /**
     * Token string as received; null until set.
     */
    private String userToken;

    public String getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isGeneral() {
        return general;
    }

    public void setGeneral(boolean general) {
        this.general = general;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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
