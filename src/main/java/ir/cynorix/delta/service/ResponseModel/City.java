/*
 * Describes one city with coordinates, parent and ordering fields, and moves between Android
 * components as a single Gson JSON string in a Parcel. writeToParcel turns every non-transient
 * field into that one string. CREATOR reads the string back and lets Gson build a new City. The
 * two sides must stay in step, with one string written and one string read.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class City implements Serializable, android.os.Parcelable {
    private boolean coastalCity;
    private String description;
    /**
     * Primitive, so it reads 0 when the JSON has no id.
     */
    private int id;
    private double latitude;
    private int locationFeatureLocalId;
    private double longitude;
    private boolean mainCity;
    private String name;
    private int order;
    /**
     * Id of the parent entry as given by the data, and 0 when absent.
     */
    private int parentId;
    private String title;

    public boolean isCoastalCity() {
        return coastalCity;
    }

    public void setCoastalCity(boolean coastalCity) {
        this.coastalCity = coastalCity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getLocationFeatureLocalId() {
        return locationFeatureLocalId;
    }

    public void setLocationFeatureLocalId(int locationFeatureLocalId) {
        this.locationFeatureLocalId = locationFeatureLocalId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isMainCity() {
        return mainCity;
    }

    public void setMainCity(boolean mainCity) {
        this.mainCity = mainCity;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        // Only a plain string goes into the parcel, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The whole object becomes one JSON string, and each call makes a new Gson instance.
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final android.os.Parcelable.Creator<City> CREATOR = new android.os.Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(android.os.Parcel in) {
            // Reads exactly the one string written above. Gson fills fields by name without
            // calling setters, so a field missing from the JSON keeps its default, for example
            // mainCity stays false.
            return new com.google.gson.Gson().fromJson(in.readString(), City.class);
        }

        @Override
        public City[] newArray(int size) {
            // Only allocates an array of nulls of the requested size for the Parcelable framework.
            return new City[size];
        }
    };
}
