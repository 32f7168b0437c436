/*
 * Describes one province with id, name and order. It crosses Android component boundaries as a
 * single Gson JSON string in a Parcel: writeToParcel writes the string and CREATOR reads it back
 * into a new Province.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Province implements Serializable, android.os.Parcelable {
    private int id;
    private String name;
    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes exactly one string, so createFromParcel below must read exactly one.
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final android.os.Parcelable.Creator<Province> CREATOR = new android.os.Parcelable.Creator<Province>() {
        @Override
        public Province createFromParcel(android.os.Parcel in) {
            // Fields missing from the JSON keep their defaults, for example order is 0 when the
            // string has no order key.
            return new com.google.gson.Gson().fromJson(in.readString(), Province.class);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
