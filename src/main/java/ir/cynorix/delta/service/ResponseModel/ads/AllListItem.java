/*
 * Holds one list entry's id, logo, title, LocationName and baseMultimediaPath, with plain
 * accessors and no logic.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

public class AllListItem {
    private int id;
    private String logo;
    private String title;
    /**
     * The only field that starts with a capital letter; a field-name-based JSON mapper expects the
     * key LocationName, while the accessors use the bean name locationName.
     */
    private String LocationName;
    private String baseMultimediaPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getBaseMultimediaPath() {
        return baseMultimediaPath;
    }

    public void setBaseMultimediaPath(String baseMultimediaPath) {
        this.baseMultimediaPath = baseMultimediaPath;
    }
}
