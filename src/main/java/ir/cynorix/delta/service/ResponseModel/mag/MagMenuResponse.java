/*
 * Describes one magazine menu entry. Its children list holds further entries of the same type, so
 * a full menu forms a tree of any depth. Gson builds the tree from nested "children" arrays.
 * Parceling walks the same tree recursively: writeTypedList writes each child through its own
 * writeToParcel, and createTypedArrayList rebuilds each child through CREATOR. The getters and
 * setters expose single nodes without changing the structure.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MagMenuResponse implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("termId")
    private String termId;
    @SerializedName("children")
    private ArrayList<MagMenuResponse> children;
    @SerializedName("menuType")
    private String menuType;

    /**
     * The read order is id, title, termId, children and menuType. It must match writeToParcel,
     * because the children block sits between two strings and any mismatch misreads everything
     * after it.
     */
    protected MagMenuResponse(Parcel in) {
        id = in.readInt();
        title = in.readString();
        termId = in.readString();
        // Rebuilds each child with this class's own CREATOR, so a menu three levels deep recurses
        // three levels here. A null children list comes back as null, and an empty list comes back
        // as empty.
        children = in.createTypedArrayList(MagMenuResponse.CREATOR);
        menuType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(termId);
        // Writes the children list element by element, and each child writes its own children in
        // turn.
        dest.writeTypedList(children);
        dest.writeString(menuType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MagMenuResponse> CREATOR = new Creator<MagMenuResponse>() {
        @Override
        public MagMenuResponse createFromParcel(Parcel in) {
            return new MagMenuResponse(in);
        }

        @Override
        public MagMenuResponse[] newArray(int size) {
            return new MagMenuResponse[size];
        }
    };

    public ArrayList<MagMenuResponse> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getTermId() {
        return termId;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(ArrayList<MagMenuResponse> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
