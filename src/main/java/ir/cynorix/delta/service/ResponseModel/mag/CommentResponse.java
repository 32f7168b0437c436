/*
 * Carries the server's reply after a comment or score is submitted. The reply holds a success
 * flag, a numeric code, a message, and the updated score count and average score.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * The score count and the average score arrive as strings, so callers must parse them before
     * doing any arithmetic.
     */
    @SerializedName("scoreCount")
    private String scoreCount;
    @SerializedName("averageScore")
    private String averageScore;

    public String getAverageScore() {
        return averageScore;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getScoreCount() {
        return scoreCount;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScoreCount(String scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
