/*
 * Gson model of one post's detail page: headings, author, date, body, lead image, source, term,
 * link, scores, view count, comment status, related posts, comments, and the body split into
 * HtmlTag nodes. Each field is filled from the JSON key in its annotation. Every field is an
 * object type, so a key missing from the payload leaves it null. Scores and counts arrive as
 * strings and are kept unparsed, so callers convert them. The only derived value is isCommentOpen.
 */
package ir.cynorix.delta.service.ResponseModel.detail;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.mag.Comment;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

import java.util.ArrayList;

public class PostDetailResponse {

    @SerializedName("title")
    private String title;
    @SerializedName("titr")
    private String titr;
    /**
     * Each HtmlTag arrives with scriptHtml unset. fillScriptRow must be called on a tag before its
     * getScriptHtml returns anything built from src.
     */
    @SerializedName("tags")
    private ArrayList<HtmlTag> tags;
    @SerializedName("date")
    private String date;
    @SerializedName("author")
    private String author;
    @SerializedName("leadTitle")
    private String leadTitle;
    @SerializedName("postContent")
    private String postContent;
    @SerializedName("image")
    private String image;
    /**
     * source_name and source_link are snake-case keys that differ from the Java names. A field can
     * be renamed only while its annotation keeps the key.
     */
    @SerializedName("source_name")
    private String sourceName;
    @SerializedName("source_link")
    private String sourceLink;
    @SerializedName("termName")
    private String termName;
    @SerializedName("termId")
    private String termId;
    @SerializedName("link")
    private String link;
    /**
     * The key averageScore maps to the field avrageScore. The getter and setter follow the field's
     * spelling, not the key's.
     */
    @SerializedName("averageScore")
    private String avrageScore;
    /**
     * The key myScore lands in score, which is kept apart from avrageScore and scoreCount.
     */
    @SerializedName("myScore")
    private String score;
    @SerializedName("scoreCount")
    private String scoreCount;
    @SerializedName("commentStatus")
    private String commentStatus;
    @SerializedName("relatedPosts")
    private ArrayList<MagPost> relatedPosts;
    @SerializedName("viewCount")
    private String viewCount;
    /**
     * comments is read whatever commentStatus holds; isCommentOpen neither clears nor filters it.
     */
    @SerializedName("comments")
    private ArrayList<Comment> comments;

    public String getAuthor() {
        return author;
    }

    public String getAvrageScore() {
        return avrageScore;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getLeadTitle() {
        return leadTitle;
    }

    public String getLink() {
        return link;
    }

    public String getPostContent() {
        return postContent;
    }

    public ArrayList<MagPost> getRelatedPosts() {
        return relatedPosts;
    }

    public String getScore() {
        return score;
    }

    public String getScoreCount() {
        return scoreCount;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public String getSourceName() {
        return sourceName;
    }

    public ArrayList<HtmlTag> getTags() {
        return tags;
    }

    public String getTermId() {
        return termId;
    }

    public String getTermName() {
        return termName;
    }

    public String getTitle() {
        return title;
    }

    public String getTitr() {
        return titr;
    }

    public String getViewCount() {
        return viewCount;
    }



    /**
     * Gson can use this no-argument constructor to create the instance before it sets the fields.
     */
    public PostDetailResponse() {
    }

    /**
     * TextUtils.equals is null-safe, so a null commentStatus gives false. The match is exact and
     * case-sensitive: "open" gives true, but "Open" or " open" gives false.
     */
    public boolean isCommentOpen() {
        return android.text.TextUtils.equals(commentStatus, "open");
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvrageScore(String avrageScore) {
        this.avrageScore = avrageScore;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLeadTitle(String leadTitle) {
        this.leadTitle = leadTitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setRelatedPosts(ArrayList<MagPost> relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreCount(String scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTags(ArrayList<HtmlTag> tags) {
        this.tags = tags;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitr(String titr) {
        this.titr = titr;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
