/*
 * Holds one facility group, made of a type name and a list of ContentInfo entries, parsed from
 * JSON and passed between Android components as a Parcelable. writeToParcel writes typeName and
 * then the list, and the Parcel constructor reads them back in that same order. CREATOR lets
 * Android rebuild an instance or allocate an array of them.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Facility implements Parcelable {

    @SerializedName("typeName")
    private String typeName;
    @SerializedName("contentInfo")
    private ArrayList<ContentInfo> contentInfo;

    public Facility() {
    }

    protected Facility(Parcel in) {
        typeName = in.readString();
        // readList adds into an existing list, so the list has to be created first. ContentInfo's
        // class loader lets the Parcel rebuild each element.
        contentInfo = new ArrayList<ContentInfo>();
        in.readList(contentInfo, ContentInfo.class.getClassLoader());
    }

    public static final Creator<Facility> CREATOR = new Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel in) {
            return new Facility(in);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };

    /**
     * Returns the stored list itself, or null when none was parsed or set.
     */
    public ArrayList<ContentInfo> getContentInfo() {
        return contentInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setContentInfo(ArrayList<ContentInfo> contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        // Must stay after typeName, because the constructor reads the string before the list.
        dest.writeList(contentInfo);
    }

}
