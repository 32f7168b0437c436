package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Region implements Serializable {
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
}
