/*
 * Holds one Nahie entry: integer id, title, landing title and a flag saying whether it has a
 * subset, each readable and replaceable through accessors.
 */
package ir.cynorix.delta.dataObjects;

public class Nahie {

    int Id;
    String LandingTitle;
    String Title;
    boolean HasSubset;
    /**
     * No constructor argument or accessor touches this field, so it keeps its default 0 unless
     * same-package code assigns it.
     */
    int locationFeatureId;


    public Nahie(int id, String landingTitle, String title, boolean hasSubset) {
        Id = id;
        LandingTitle = landingTitle;
        Title = title;
        HasSubset = hasSubset;
    }

    public int getId() {
        return Id;
    }

    public String getLandingTitle() {
        return LandingTitle;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isHasSubset() {
        return HasSubset;
    }

    public void setHasSubset(boolean hasSubset) {
        HasSubset = hasSubset;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLandingTitle(String landingTitle) {
        LandingTitle = landingTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
