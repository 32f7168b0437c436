package ir.cynorix.delta.service.ResponseModel;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Region extends LocationItem {
    public static final android.os.Parcelable.Creator<Region> CREATOR = new android.os.Parcelable.Creator<Region>() {
        @Override
        public Region createFromParcel(android.os.Parcel in) {
            return new com.google.gson.Gson().fromJson(in.readString(), Region.class);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
