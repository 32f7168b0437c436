/*
 * Represents one comment on a post, linked to its parent through parentId. It also carries display
 * state: expanded, index, level and hasChild. These four fields have no @SerializedName, so Gson
 * fills them only from keys spelled exactly like the field names, and otherwise they keep false or
 * 0 until the setters change them. All ten fields travel through a Parcel in one fixed order.
 * isRoot marks a comment as top-level, and getNameAuthor replaces a missing author name with a
 * localized string.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.R;

public class Comment implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    /**
     * The JSON key is spelled "auther", and this spelling must match the server's key exactly, or
     * the name stays null.
     */
    @SerializedName("auther")
    private String nameAuthor;
    @SerializedName("commentDate")
    private String commentDate;
    @SerializedName("content")
    private String content;
    @SerializedName("score")
    private int score;
    private boolean expanded = false;
    private int index;
    private int level;
    private boolean hasChild;
    /**
     * Rebuilds a Comment from the bytes written by writeToParcel, which lets comment lists pass
     * between Android components.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * The order is five strings, then the int fields score, index and level, then the two flag
     * bytes. It must stay identical to writeToParcel, or the view state will be restored into the
     * wrong fields.
     */
    protected Comment(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        nameAuthor = in.readString();
        commentDate = in.readString();
        content = in.readString();
        score = in.readInt();
        index = in.readInt();
        level = in.readInt();
        expanded = in.readByte() != 0;
        hasChild = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(nameAuthor);
        dest.writeString(commentDate);
        dest.writeString(content);
        dest.writeInt(score);
        dest.writeInt(index);
        dest.writeInt(level);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (hasChild ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getLevel() {
        return level;
    }

    /**
     * A null, empty or whitespace-only name returns R.string.un_noun from the given Resources. For
     * example, "  " trims to empty and gets the resource string, while " Ali " is returned
     * untrimmed.
     */
    public String getNameAuthor(Resources resources) {
        if (nameAuthor == null || nameAuthor.trim().isEmpty()) {
            return resources.getString(R.string.un_noun);
        }
        return nameAuthor;
    }

    public String getParentId() {
        return parentId;
    }

    public int getScore() {
        return score;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    /**
     * A comment is top-level when parentId is null or exactly "0". For example, "0" gives true and
     * "15" gives false. An empty string "" is not "0", so it gives false.
     */
    public boolean isRoot() {
        return parentId == null || TextUtils.equals(parentId, "0");
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNameAuthor(String nameAuthor) {
        this.nameAuthor = nameAuthor;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
