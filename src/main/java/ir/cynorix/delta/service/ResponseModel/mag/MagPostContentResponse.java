/*
 * Holds a post's detail payload: title fields, scores, view count, source, comments, related posts
 * and an ordered list of content nodes. createMagPostRows turns the nodes into display rows.
 * Text-like nodes that follow one another are buffered and merged into one formatted row. Each
 * table, gallery, img, hr or script node first flushes that buffer and then adds its own rows, so
 * the original order is kept. Table cells are HTML fragments, which fillTableRow parses with
 * Jsoup.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.enums.HtmlTagEnum;
import ir.cynorix.delta.enums.MagFontEnum;
import ir.cynorix.delta.util.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class MagPostContentResponse implements Serializable {

    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;
    /**
     * The "averageScore" key fills avrageScore, and "myScore" fills score, so the getter names
     * follow the fields and not the JSON keys.
     */
    @SerializedName("averageScore")
    private String avrageScore;
    @SerializedName("myScore")
    private String score;
    @SerializedName("scoreCount")
    private String scoreCount;
    @SerializedName("titr")
    private String titr;
    @SerializedName("leadTitle")
    private String leadTitle;
    @SerializedName("viewCount")
    private String viewCount;
    @SerializedName("link")
    private String link;
    @SerializedName("comments")
    private ArrayList<Comment> comments;
    @SerializedName("nodes")
    private ArrayList<MagNode> nodes;
    @SerializedName("source_link")
    private String source_link;
    @SerializedName("source_name")
    private String source_name;
    @SerializedName("relatedPosts")
    private ArrayList<MagPost> relatedPosts;

    public String getAvrageScore() {
        return avrageScore;
    }

    public ArrayList<Comment> getComments() {
        // Creates the missing list and stores it, so comments a caller adds to the returned list
        // stay on this object.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    public String getLeadTitle() {
        return leadTitle;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<MagNode> getNodes() {
        // Returns a new empty list on every call when nodes is null and does not store it, so
        // anything added to that list is lost.
        return nodes == null ? new ArrayList<>() : nodes;
    }

    public ArrayList<MagPost> getRelatePosts() {
        return relatedPosts;
    }

    public String getScore() {
        return score;
    }

    public String getScoreCount() {
        return scoreCount;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getTitr() {
        return titr;
    }

    public String getViewCount() {
        return viewCount;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setLeadTitle(String leadTitle) {
        this.leadTitle = leadTitle;
    }

    public void setRelatePosts(ArrayList<MagPost> relatePosts) {
        this.relatedPosts = relatePosts;
    }

    /**
     * Turns each visible table row into one MagPostRow tagged as a table, with every visible cell
     * in it passed to fillTableRow. Nothing happens when the content, the table or the visibility
     * is missing.
     */
    private void creatPostTableRow(NodeContent nodeContent, ArrayList<MagPostRow> rows) {
        if (nodeContent != null && nodeContent.getTable() != null && nodeContent.getVisibility() != null) {
            for (int i = 0; i < nodeContent.getTable().size(); i++) {
                // an empty visibility list shows everything; otherwise only entries flagged 1 are shown
                if (nodeContent.getVisibility().getRows().size() == 0 || (i < nodeContent.getVisibility().getRows().size() && nodeContent.getVisibility().getRows().get(i) == 1)) {
                    MagPostRow row;
                    row = new MagPostRow();
                    row.setHtmlTag(HtmlTagEnum.table);
                    ArrayList<String> columns = nodeContent.getTable().get(i);
                    row.setText("");
                    for (int j = 0; j < columns.size(); j++) {
                        // Columns follow the same rule: an empty list keeps every cell, and
                        // otherwise a cell is kept only when its index is within the list and its
                        // flag is 1.
                        if (nodeContent.getVisibility().getColumns().size() == 0 || (j < nodeContent.getVisibility().getColumns().size() && nodeContent.getVisibility().getColumns().get(j) == 1)) {
                            fillTableRow(columns.get(j), row);
                        }
                    }
                    rows.add(row);
                }
            }
        }

    }


    /**
     * Flushes the buffered text nodes. An empty buffer adds nothing. Otherwise every buffered node
     * is rendered into one row through fillHtmlString with the given typefaces and default font.
     */
    private void createSpannableString(Context context, Typeface paragraphTypeface, Typeface header1Typeface,
                                       Typeface header2Typeface, ArrayList<MagNode> nodes,
                                       ArrayList<MagPostRow> rows, MagFontEnum defaultParagrphFont) {
        if (nodes.isEmpty()) {
            return;
        }
        MagPostRow row = new MagPostRow();
        row.fillHtmlString(context, paragraphTypeface, header1Typeface, header2Typeface, nodes, defaultParagrphFont);
        rows.add(row);
        // Empties the shared buffer so the next flush starts fresh. Without this, earlier
        // paragraphs would be rendered again inside every later text row.
        nodes.clear();
    }


    /**
     * Adds one cell's content to a table row. A null or empty string adds nothing.
     */
    private void fillTableRow(String html, MagPostRow row) {
        if (!TextUtils.isEmpty(html)) {
            // Jsoup.parse wraps any fragment in html and body elements, so body.get(0) is always
            // present.
            Document document = Jsoup.parse(html);
            Elements body = document.getElementsByTag("body");
            Elements pages = body.get(0).children();
            // A cell with no child elements is plain text. For example, "12 kg" is appended as
            // trimmed text.
            if (pages.size() == 0) {
                row.appendText(html.trim());
                return;
            }
            // Only the first element of the cell is used, and any sibling elements after it are
            // ignored.
            Element page = pages.get(0);
            HtmlTagEnum htmlTagEnum = HtmlTagEnum.getHtmlTag(page.tagName());
            List<TextNode> textNodes = page.textNodes();
            // Appends only the first direct text node of that element, trimmed. For example,
            // "<p>Price <b>10</b></p>" appends "Price", because the text inside <b> belongs to a
            // nested element.
            for (Node node : textNodes) {
                if (node instanceof TextNode) {
                    row.appendText(((TextNode) node).text().trim());
                    break;
                }
            }
            if (page.attributes() == null) {
                return;
            }

            // For a link, the first href attribute becomes the row's link target.
            if (htmlTagEnum == HtmlTagEnum.a) {
                for (Attribute attribute : page.attributes()) {
                    if (TextUtils.equals(attribute.getKey(), "href")) {
                        row.setHref(attribute.getValue());
                        break;
                    }
                }

            } else if (htmlTagEnum == HtmlTagEnum.img) {
                String width = "";
                String height = "";
                for (Attribute attribute : page.attributes()) {
                    if (TextUtils.equals(attribute.getKey(), "src")) {
                        row.setSrc(attribute.getValue());
                    } else if (TextUtils.equals(attribute.getKey(), "width")) {
                        width = attribute.getValue();
                    } else if (TextUtils.equals(attribute.getKey(), "height")) {
                        height = attribute.getValue();
                    }
                }
                row.setHeightFactor(Constants.getHeightFactr(width, height));
            }


        }

    }

    /**
     * Walks the nodes in order and returns the display rows. The result is an empty list when
     * nodes is null. For example, the sequence [p, h1, img, p] produces a text row built from p
     * and h1, then an image row, then a text row for the last p.
     */
    public ArrayList<MagPostRow> createMagPostRows(Context context, Typeface paragraphTypeface, Typeface header1Typeface,
                                                   Typeface header2Typeface, MagFontEnum defaultParagrphFont) {
        ArrayList<MagPostRow> rows = new ArrayList<>();
        if (nodes != null) {
            ArrayList<MagNode> textNodes = new ArrayList<>();
            for (MagNode node : nodes) {
                // getTag never returns null, so this switch cannot fail on a missing tag.
                switch (node.getTag()) {
                    case "table":
                        // Flushes the pending text first, so text written before the table appears
                        // above it.
                        createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);

                        creatPostTableRow(node.getContent(), rows);
                        break;
                    case "gallery":
                        createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);
                        MagPostRow photoGallery = new MagPostRow();
                        photoGallery.fillGalleryRow(node.getContent());
                        rows.add(photoGallery);
                        break;
                    case "img":
                        createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);
                        MagPostRow photoRow = new MagPostRow();
                        photoRow.fillImgRow(node.getContent());
                        rows.add(photoRow);
                        break;
                    case "hr":
                        createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);
                        MagPostRow horizontalRow = new MagPostRow();
                        horizontalRow.fillHrRow(node.getContent());
                        rows.add(horizontalRow);
                        break;
                    case "script":
                        createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);
                        MagPostRow scriptRow = new MagPostRow();
                        scriptRow.fillScriptRow(node.getContent());
                        rows.add(scriptRow);
                        break;
                    default:
                        // Any other tag, including an empty one, is buffered to be merged into the
                        // next text row.
                        textNodes.add(node);
                        break;
                }


            }
            // Flushes the text that follows the last non-text node. Without this, the trailing
            // paragraphs would never become rows.
            createSpannableString(context, paragraphTypeface, header1Typeface, header2Typeface, textNodes, rows, defaultParagrphFont);
        }
        return rows;
    }
}
