/*
 * Base for location entries such as Region, which share id, name, order and parent fields, and
 * serves LocationInterface by reporting name as the title. Parcelling writes the object as one
 * Gson JSON string. Each subclass must supply its own CREATOR that reads that string back into its
 * own type.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * An area or a region of the location lists: the members their callers use, parcelled as their
 * JSON form. Written from its callers.
 */
public abstract class LocationItem extends ir.cynorix.delta.bottomNavigation.search.LocationInterface implements Serializable, android.os.Parcelable {
    private String description;
    private int id;
    private int locationFeatureLocalId;
    private String name;
    private int order;
    private int parentId;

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

    public int getLocationFeatureLocalId() {
        return locationFeatureLocalId;
    }

    public void setLocationFeatureLocalId(int locationFeatureLocalId) {
        this.locationFeatureLocalId = locationFeatureLocalId;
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

    @Override
    public String getTitle() {
        // Title and name are one value, so setName also changes what getTitle returns.
        return name;
    }

    @Override
    public int describeContents() {
        // Only a plain string is parcelled, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Gson uses the runtime class, so a subclass's own fields are written as well.
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }
}
