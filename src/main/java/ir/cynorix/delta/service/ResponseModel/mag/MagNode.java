/*
 * Holds one content block of a post: its tag name and its parsed content.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import com.google.gson.annotations.SerializedName;

public class MagNode {
    @SerializedName("tag")
    private String tag;
    @SerializedName("content")
    private NodeContent content;

    public NodeContent getContent() {
        return content;
    }

    public String getTag() {
        // Returns "" instead of null, so a string switch on the tag never throws and an untagged
        // node falls into the default branch.
        return tag == null ? "" : tag;
    }

    public void setContent(NodeContent content) {
        this.content = content;
    }
}
