/*
 * Pairs a link target with its visible text. The pair can be created directly or filled by Gson
 * from the "href" and "text" keys, and it can be passed through a Parcel.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MagLink implements Parcelable {
    @SerializedName("href")
    private String href;
    @SerializedName("text")
    private String text;

    /**
     * Reads href and then text, in the order writeToParcel writes them.
     */
    protected MagLink(Parcel in) {
        href = in.readString();
        text = in.readString();
    }

    /**
     * Lets code build a link without JSON. Both values are stored as given, including null.
     */
    public MagLink(String href, String text) {
        this.href = href;
        this.text = text;
        
    }

    /**
     * Android uses this creator to rebuild MagLink instances, or arrays of them, from a Parcel.
     */
    public static final Creator<MagLink> CREATOR = new Creator<MagLink>() {
        @Override
        public MagLink createFromParcel(Parcel in) {
            return new MagLink(in);
        }

        @Override
        public MagLink[] newArray(int size) {
            return new MagLink[size];
        }
    };

    public String getHref() {
        return href;
    }

    public String getText() {
        return text;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
