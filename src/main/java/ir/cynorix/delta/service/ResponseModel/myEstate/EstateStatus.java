/*
 * Represents one status option parsed by Gson from the keys Selected, Text and Value. It is shown
 * through the LocationInterface contract: getTitle returns the text and getDescription is always
 * empty. It is also passed between Android components as a Parcelable.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.bottomNavigation.search.LocationInterface;

public class EstateStatus extends LocationInterface implements Parcelable {

    @SerializedName("Selected")
    private boolean selected;

    @SerializedName("Text")
    private String text;

    @SerializedName("Value")
    private String value;


    public EstateStatus() {
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getId() {
        // Returns the parent's id. None of the three parsed fields feeds into it, and the parcel
        // does not carry it.
        return super.getId();
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public String getDescription() {
        return "";
    }

    // parcelable ----------------------------------------------------------------------------------
    protected EstateStatus(Parcel in) {
        // Reads must follow the order writeToParcel uses: selected as a byte, then text, then
        // value.
        selected = in.readByte() != 0;
        text = in.readString();
        value = in.readString();
    }
    public static final Creator<EstateStatus> CREATOR = new Creator<EstateStatus>() {
        @Override
        public EstateStatus createFromParcel(Parcel in) {
            return new EstateStatus(in);
        }

        @Override
        public EstateStatus[] newArray(int size) {
            return new EstateStatus[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(text);
        dest.writeString(value);
    }
    // ---------------------------------------------------------------------------------------------
}
