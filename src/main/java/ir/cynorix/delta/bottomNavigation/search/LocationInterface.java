package ir.cynorix.delta.bottomNavigation.search;

/**
 * What a location picker row shows: an id, a title and a description (areas, regions, property
 * types, estate statuses).
 */
public abstract class LocationInterface {
    public abstract int getId();

    public abstract String getTitle();

    public abstract String getDescription();
}
