/*
 * Serializable carrier for a general-user reply: whether the call succeeded, the location id, the
 * display name and the user token, each in a private field behind a plain getter and setter. No
 * field is checked or derived, and unset values keep Java defaults: 0 for locationId, false for
 * successed, null for both strings.
 */
package ir.cynorix.delta.service.ResponseModel.profile;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class GeneralUserResponse implements Serializable {
    private int locationId;
    private boolean successed;
    private String userDisplayName;
    private String userToken;

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
