/*
 * Holds one city's id, title and hasRegion value for a city list, with plain accessors.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListCityItem implements Serializable{

    @SerializedName("id")
    private int id;
    /**
     * Kept as an int rather than a boolean, so Gson needs a numeric JSON value here; a true or
     * false value fails parsing.
     */
    @SerializedName("hasRegion")
    private int hasRegion;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHasRegion() {
        return hasRegion;
    }

    public void setHasRegion(int hasRegion) {
        this.hasRegion = hasRegion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
