package ir.cynorix.delta.service.ResponseModel.mag;

import java.io.Serializable;
import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.TableVisibility;

/**
 * The content of one post node: html for text nodes (p, h1, h2, …), src/width/height for an
 * image, images for a gallery, table and visibility for a table. Written from its callers.
 */
public class NodeContent implements Serializable {
    private String html;
    private String src;
    private String width;
    private String height;
    private ArrayList<String> images;
    private ArrayList<ArrayList<String>> table;
    private TableVisibility visibility;

    public String getHtml() {
        return html;
    }

    public String getSrc() {
        return src;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<ArrayList<String>> getTable() {
        return table;
    }

    public TableVisibility getVisibility() {
        return visibility;
    }
}
