/*
 * Carries the fields read for the first page of a campaign quiz, on top of whatever
 * BaseResponseModel holds, each behind a plain getter and setter with no checks. It declares the
 * same eight fields, with the same names and types, as CampaignUser, but neither class refers to
 * the other.
 */
package ir.cynorix.delta.service.ResponseModel.Campaign;

import ir.cynorix.delta.service.ResponseModel.BaseResponseModel;

public class CampaignQuizFirstPageResponse extends BaseResponseModel {

    private String name;
    private String mobile;
    /**
     * Both negative flags read false until set, which means registered and activated. Their
     * accessors drop the is prefix, so the bean property is notRegistered while the field, and any
     * key a field-name-based JSON mapper expects, stays isNotRegistered.
     */
    private boolean isNotRegistered;
    private boolean isNotActivated;
    private boolean hasActiveQuiz;
    private int friendsCount;
    private int points;
    private String refCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isNotRegistered() {
        return isNotRegistered;
    }

    public void setNotRegistered(boolean notRegistered) {
        isNotRegistered = notRegistered;
    }

    public boolean isNotActivated() {
        return isNotActivated;
    }

    public void setNotActivated(boolean notActivated) {
        isNotActivated = notActivated;
    }

    public boolean isHasActiveQuiz() {
        return hasActiveQuiz;
    }

    public void setHasActiveQuiz(boolean hasActiveQuiz) {
        this.hasActiveQuiz = hasActiveQuiz;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }
}
