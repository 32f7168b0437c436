/*
 * Gson fills this with one post category: a term id, a type, a name and an untyped objects list.
 * It implements Serializable so instances can go through Java serialization, and it has getters
 * only.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostCategory implements Serializable {
    @SerializedName("termId")
    private int termId;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    /**
     * Because the element type is Object, Gson fills each element with its generic types, such as
     * LinkedTreeMap for JSON objects and Double for numbers, rather than a model class.
     */
    @SerializedName("objects")
    private ArrayList<Object> objects;

    public int getTermId() {
        return this.termId;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<Object> getObjects() {
        return this.objects;
    }
}
