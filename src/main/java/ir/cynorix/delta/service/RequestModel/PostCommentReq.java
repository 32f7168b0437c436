/*
 * Body of the api/mag/postComment request, which Gson serializes under the field names, for
 * example {"authorName":"A","content":"Nice","parentId":0,"postId":42,"score":"4"}.
 */
package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class PostCommentReq implements Serializable {
    private String authorName;
    private String content;
    /**
     * An unset parentId still goes out as 0, because Gson writes primitive fields whatever their
     * value; unset String fields are null and are left out.
     */
    private int parentId;
    private int postId;
    private String score;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
