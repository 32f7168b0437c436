/*
 * Holds one search option: a display text and the int value that lookups and range checks compare.
 * It is written to a `Parcel` text first, then value, matching the `Parcel` constructor.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchParam implements Parcelable {

    @SerializedName("Text")
    private String Text;
    @SerializedName("Value")
    private int Value;

    public SearchParam() {
    }

    protected SearchParam(Parcel in) {
        Text = in.readString();
        Value = in.readInt();
    }

    /**
     * Never returns null: text missing from the JSON becomes an empty string.
     */
    public String getText() {
        return Text == null ? "" : Text;
    }

    public int getValue() {
        return Value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Text);
        dest.writeInt(Value);
    }

    public static final Creator<SearchParam> CREATOR = new Creator<SearchParam>() {
        @Override
        public SearchParam createFromParcel(Parcel in) {
            return new SearchParam(in);
        }

        @Override
        public SearchParam[] newArray(int size) {
            return new SearchParam[size];
        }
    };

}
