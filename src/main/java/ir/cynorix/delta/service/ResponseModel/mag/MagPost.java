/*
 * Describes one magazine post with author, date, image, link, content, term and view count, and is
 * passed between Android components by parcelling itself as one Gson JSON string. The underscored
 * fields post_content and term_name keep their names because the Gson instances here map JSON keys
 * to field names. Renaming those fields would stop their values from coming back after the parcel
 * round trip.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class MagPost implements Serializable, android.os.Parcelable {
    private String author;
    private String commentStatus;
    /**
     * Kept as the raw date string from the data; nothing here parses it.
     */
    private String date;
    private int id;
    private String image;
    private String link;
    private String post_content;
    private String termId;
    private String term_name;
    private String title;
    /**
     * Primitive, so a post without a view count reads 0.
     */
    private int viewCount;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTerm_name() {
        return term_name;
    }

    public void setTerm_name(String term_name) {
        this.term_name = term_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        // Only a string is parcelled, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // One JSON string holding all non-transient fields, read back by CREATOR below.
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final android.os.Parcelable.Creator<MagPost> CREATOR = new android.os.Parcelable.Creator<MagPost>() {
        @Override
        public MagPost createFromParcel(android.os.Parcel in) {
            // Builds a new MagPost from that string, with Gson filling fields directly rather than
            // through setters.
            return new com.google.gson.Gson().fromJson(in.readString(), MagPost.class);
        }

        @Override
        public MagPost[] newArray(int size) {
            // Array of nulls of the given size, as the Parcelable framework needs.
            return new MagPost[size];
        }
    };
}
