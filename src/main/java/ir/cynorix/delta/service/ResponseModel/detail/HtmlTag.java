/*
 * Holds one content node of a post as Gson reads it from JSON: its node and parent names, text,
 * media source and size, a table of cell strings with its column visibility, images and a poster.
 * fillScriptRow is the only method with logic. It derives scriptHtml from src and must be called
 * explicitly after deserialization, because Gson fills fields by reflection and runs no methods.
 */
package ir.cynorix.delta.service.ResponseModel.detail;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.TableVisibility;
import ir.cynorix.delta.service.ResponseModel.mag.NodeImage;

import java.util.ArrayList;

public class HtmlTag {

    public HtmlTag() {
    }


    // Wraps the script source in a minimal HTML page, using its "datarnddiv" query parameter as the container id
    public void fillScriptRow(){
        // Both src and type must be non-empty, or scriptHtml keeps its earlier value (null on a
        // freshly parsed object). type is only tested here and is never written into the page.
        if(!android.text.TextUtils.isEmpty(src)&&!android.text.TextUtils.isEmpty(type)){

            // Square brackets are stripped only for the query lookup. A src like
            // x.js?datarnddiv=[d1] gives the div id d1, while the script tag keeps the original
            // src with its brackets.
            String sc="<div id=\""+ Uri.parse(src.replace("[","").replace("]","")).getQueryParameter("datarnddiv")+"\">\n<script type=\"text/JavaScript\" src=\""+src+"\"></script>\n</div>";
            setScriptHtml("<!DOCTYPE \\\">\n" +
                    "    <html>\n" +
                    "      <body id=\"body\">  \n"+sc+"      </body>\n" +
                    "    </html>");
        }

    }


    @SerializedName("nodeName")
    private String nodeName;
    @SerializedName("parentNodeName")
    private String parentNodeName;
    /**
     * Rows of raw cell HTML. Each inner list has the shape TablePressRow's constructor takes,
     * together with visibility.
     */
    @SerializedName("table")
    private ArrayList<ArrayList<String>> table;
    @SerializedName("images")
    private ArrayList<NodeImage> images;
    @SerializedName("text")
    private String text;
    @SerializedName("src")
    private String src;
    /**
     * width, height and columns are primitives, so they stay 0 when the JSON omits them.
     */
    @SerializedName("width")
    private float width;
    @SerializedName("height")
    private float height;
    @SerializedName("type")
    private String type;
    @SerializedName("visibility")
    private TableVisibility visibility;
    @SerializedName("columns")
    private int columns;
    @SerializedName("poster")
    private String poster;

    private String scriptHtml;

    public int getColumns() {
        return columns;
    }

    public float getHeight() {
        return height;
    }

    public ArrayList<NodeImage> getImages() {
        return images;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getParentNodeName() {
        return parentNodeName;
    }

    public String getPoster() {
        return poster;
    }

    public String getScriptHtml() {
        return scriptHtml;
    }

    public String getSrc() {
        return src;
    }

    public ArrayList<ArrayList<String>> getTable() {
        return table;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public TableVisibility getVisibility() {
        return visibility;
    }

    public float getWidth() {
        return width;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImages(ArrayList<NodeImage> images) {
        this.images = images;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setScriptHtml(String scriptHtml) {
        this.scriptHtml = scriptHtml;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTable(ArrayList<ArrayList<String>> table) {
        this.table = table;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisibility(TableVisibility visibility) {
        this.visibility = visibility;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
