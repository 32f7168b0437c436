package ir.cynorix.delta.service.ResponseModel;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Area extends LocationItem {
    public static final android.os.Parcelable.Creator<Area> CREATOR = new android.os.Parcelable.Creator<Area>() {
        @Override
        public Area createFromParcel(android.os.Parcel in) {
            return new com.google.gson.Gson().fromJson(in.readString(), Area.class);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
