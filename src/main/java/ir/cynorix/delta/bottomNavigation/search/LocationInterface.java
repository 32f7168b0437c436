package ir.cynorix.delta.bottomNavigation.search;

/**
 * What a location picker row shows: an id, a title and a description (areas, regions, property
 * types, estate statuses).
 */
public class LocationInterface implements java.io.Serializable {
    public int getId() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }
}
