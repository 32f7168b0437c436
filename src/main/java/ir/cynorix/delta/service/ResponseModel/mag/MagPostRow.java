/*
 * Represents one display row of a magazine post and changes kind through its fill methods. Each
 * fill method sets type and fills only the fields that kind uses, leaving the others as they were.
 * fillHtmlString merges several nodes' html into one styled text, keeping the styled CharSequence
 * in a transient field and a trimmed plain copy in text. getSpanned falls back to text when no
 * styled form exists. A table row comes from setHtmlTag(table) followed by appendText for each
 * cell.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.io.Serializable;
import java.util.ArrayList;

import ir.cynorix.delta.enums.HtmlTagEnum;
import ir.cynorix.delta.enums.MagFontEnum;
import ir.cynorix.delta.util.Constants;

/**
 * One display row of a magazine post, built by MagPostContentResponse.createMagPostRows: a text
 * row (formatted text of consecutive text nodes), an image, a gallery, a rule, a script or a table
 * row (its visible cells joined). Written from its callers.
 */
public class MagPostRow implements Serializable {
    /**
     * Values of type as returned by getType; the image kind is stored as "img".
     */
    public static final String TEXT = "text";
    public static final String IMAGE = "img";
    public static final String GALLERY = "gallery";
    public static final String HR = "hr";
    public static final String SCRIPT = "script";
    public static final String TABLE = "table";

    /**
     * A new row is a text row until a fill method or setHtmlTag(table) changes it.
     */
    private String type = TEXT;
    private HtmlTagEnum htmlTag;
    /**
     * Starts empty, so the first cell passed to appendText is taken without a separator.
     */
    private String text = "";
    /**
     * Transient, so Java serialization drops it, and getSpanned then returns the plain text.
     */
    private transient CharSequence spanned;
    private String href;
    private String src;
    /**
     * Set only by fillImgRow or setHeightFactor, and 0 otherwise.
     */
    private double heightFactor;
    /**
     * Starts as an empty list rather than null, so getImages returns a list even without gallery
     * data.
     */
    private ArrayList<String> images = new ArrayList<>();

    /** Joins the nodes' html into one formatted text; h1/h2 nodes are bold and larger. */
    public void fillHtmlString(Context context, Typeface paragraphTypeface, Typeface header1Typeface, Typeface header2Typeface,
                               ArrayList<MagNode> nodes, MagFontEnum defaultParagrphFont) {
        type = TEXT;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (MagNode node : nodes) {
            NodeContent content = node.getContent();
            // A node with no content or empty html adds nothing, not even a newline.
            if (content == null || TextUtils.isEmpty(content.getHtml())) continue;
            Spanned html = Html.fromHtml(content.getHtml(), Html.FROM_HTML_MODE_LEGACY);
            // Marks where this node's text begins, so the header spans cover only what this node
            // adds.
            int start = ssb.length();
            ssb.append(html);
            if ("h1".equals(node.getTag()) || "h2".equals(node.getTag())) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // h1 text grows to 1.3 times and h2 text to 1.15 times the surrounding size. With
                // 16sp text, for example, h1 shows at about 20.8sp and h2 at about 18.4sp.
                ssb.setSpan(new RelativeSizeSpan("h1".equals(node.getTag()) ? 1.3f : 1.15f), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Each node ends on its own line. The last newline stays in spanned, but trim removes
            // it from text.
            ssb.append("\n");
        }
        spanned = ssb;
        // Trimmed plain copy, while spanned keeps its leading and trailing whitespace.
        text = ssb.toString().trim();
    }

    public void fillImgRow(NodeContent content) {
        type = IMAGE;
        if (content != null) {
            src = content.getSrc();
            // Width and height arrive as strings, and Constants.getHeightFactr turns them into the
            // stored factor.
            heightFactor = Constants.getHeightFactr(content.getWidth(), content.getHeight());
        }
    }

    public void fillGalleryRow(NodeContent content) {
        type = GALLERY;
        // Keeps the empty default list when content or its images are missing. Otherwise the row
        // holds the same list object that content returned.
        if (content != null && content.getImages() != null) images = content.getImages();
    }

    /**
     * The content is ignored; only the type changes.
     */
    public void fillHrRow(NodeContent content) {
        type = HR;
    }

    public void fillScriptRow(NodeContent content) {
        type = SCRIPT;
        // The script html is kept unparsed, and null html becomes an empty string. With null
        // content, text keeps its earlier value.
        if (content != null) text = content.getHtml() != null ? content.getHtml() : "";
    }

    /** Adds one table cell's text, separated from the cells before it. */
    public void appendText(String cell) {
        // For example, cells "A", "B" and "C" added in turn give "A | B | C".
        text = TextUtils.isEmpty(text) ? cell : text + " | " + cell;
    }

    public String getType() {
        return type;
    }

    public HtmlTagEnum getHtmlTag() {
        return htmlTag;
    }

    public void setHtmlTag(HtmlTagEnum htmlTag) {
        this.htmlTag = htmlTag;
        // Only the table tag changes type; any other tag leaves it as it was.
        if (htmlTag == HtmlTagEnum.table) type = TABLE;
    }

    public CharSequence getSpanned() {
        // Falls back to the plain text when no styled form exists, for example in script or table
        // rows.
        return spanned != null ? spanned : text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public double getHeightFactor() {
        return heightFactor;
    }

    public void setHeightFactor(double heightFactor) {
        this.heightFactor = heightFactor;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
