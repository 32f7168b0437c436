/*
 * Plain holder of one campaign user's name, mobile, status flags, friendsCount, points and
 * refCode, with a getter and setter per field and no validation or derived values. It has no base
 * class, so unlike CampaignQuizFirstPageResponse it carries only these eight fields.
 */
package ir.cynorix.delta.service.ResponseModel.Campaign;

public class CampaignUser {

    private String name;
    private String mobile;
    /**
     * Before any setter runs, both negative flags and hasActiveQuiz are false, friendsCount and
     * points are 0, and the three strings are null.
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
