/*
 * Turns one table row of cell HTML into a display row. The visible cells' texts, joined by
 * newlines, become title. A cell's first element may set a link href, or an image src with its
 * heightFactor. fillTableRow returns text and writes href, src and heightFactor as side effects,
 * so when several visible cells carry links or images, the last such cell wins.
 */
package ir.cynorix.delta.service.ResponseModel.detail;

import android.text.TextUtils;

import ir.cynorix.delta.service.ResponseModel.TableVisibility;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class TablePressRow {


    private String title;
    private String href;

    private String src;
    private float heightFactor;

    public float getHeightFactor() {
        return heightFactor;
    }

    public String getHref() {
        return href;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public void setHeightFactor(float heightFactor) {
        this.heightFactor = heightFactor;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * row is read for its size at once. visibility is dereferenced for each cell, so it must be
     * non-null whenever row is non-empty.
     */
    public TablePressRow(ArrayList<String> row, TableVisibility visibility) {
        for (int i = 0; i < row.size(); i++) {
            // A missing or empty columns list shows every cell. Otherwise cell i shows only when flag i
            // equals 1, and cells past the list's end are hidden. Example: flags [1,0] with three
            // cells shows only cell 0.
            if (visibility.getColumns() == null || visibility.getColumns().size() == 0 || ((i < visibility.getColumns().size()) && visibility.getColumns().get(i)==1) ){
                String oneString = fillTableRow(row.get(i));
                if (!android.text.TextUtils.isEmpty(oneString)) {

                    // Example: cells yielding "A", "" and "B" give the title "A\nB". Empty results
                    // add no blank line.
                    title = android.text.TextUtils.isEmpty(title) ? oneString : title + "\n" + oneString;
                }
            }
        }
    }



    private String fillTableRow(String htmlText) {

        // A null or empty cell is returned as is, so null stays null and the caller skips it.
        if (android.text.TextUtils.isEmpty(htmlText))
            return htmlText;

        Document htmlDoc = Jsoup.parse(htmlText);
        ArrayList<Element> rows = htmlDoc.getElementsByTag("body").get(0).children();
        // Plain text without tags has no child elements and is returned trimmed, e.g. "  12 m  "
        // becomes "12 m".
        if (rows == null || rows.size() == 0) {
            return htmlText.trim();
        }

        // Only the first top-level element is examined; later siblings are ignored.
        Element row = rows.get(0);
        String oneSting = "";
        // textNodes gives only the element's direct text, so <a><b>Buy</b></a> yields "". The
        // first non-blank piece is kept, trimmed.
        for (Node att : row.textNodes()) {
            if(att instanceof TextNode )
            {
                TextNode c=(TextNode)att;
                if (!android.text.TextUtils.isEmpty(c.text().trim())) {
                oneSting = c.text().trim();
                break;
                }
            }
        }

        if (row.attributes() == null) {
            return oneSting;

        }
        Attributes attributes = row.attributes();
        String tagName = row.tagName();

        // Only a and img tags touch the other fields. An img has no text, so it adds nothing to
        // title but still sets src and heightFactor.
        if (tagName.equals("a")) {
            //has Link
            String linkValue = getValue("href", attributes);
            href = linkValue;
        } else if (tagName.equals("img")) {
            //has Image
            String widthStr = "";
            String heightStr = "";
            for (Attribute a : attributes) {
                if (a.getKey().equals("src"))
                    src = a.getValue();
                else if (a.getKey().equals("width"))
                    widthStr = a.getValue();
                else if (a.getKey().equals("height"))
                    heightStr = a.getValue();
            }
            // A missing width or height attribute reaches getHeightFactr as an empty string.
            heightFactor = Constants.getHeightFactr(widthStr, heightStr);
        }


        return oneSting;

    }


    /**
     * Returns the value of the first attribute whose key matches exactly, or null. For an a tag
     * without href, that null becomes href.
     */
    private String getValue(String key, Attributes attributes) {
        for (Attribute a : attributes) {
            if (a.getKey().equals(key)) {
                return a.getValue();
            }
        }

        return null;
    }


}
