/*
 * Holds one city entry: an id, two titles, a subset flag, a location feature id and a list of
 * Nahie items. The capitalised field names are what Gson matches JSON keys against when the models
 * deserialize lists of City.
 */
package ir.cynorix.delta.models;

import ir.cynorix.delta.dataObjects.Nahie;

import java.util.ArrayList;

public class City {
    int Id;
    String Title;
    String LandingTitle;
    boolean HasSubset;
    int locationFeatureId;
    ArrayList<Nahie> RegionOfCitiesOrCitiesOfState;

    /**
     * Sets only Id and Title, so LandingTitle stays null and getName returns null for cities built
     * this way.
     */
    public City(int id, String name) {
        Id = id;
        Title = name;
    }

    /**
     * position is not kept anywhere, and locationFeatureId keeps its default of 0.
     */
    public City(int id, String landingTitle, String title, boolean hasSubSet, int position) {
        Id = id;
        LandingTitle = landingTitle;
        Title = title;
        HasSubset = hasSubSet;
    }

    public boolean isHasSubset() {
        return HasSubset;
    }

    public void setHasSubset(boolean hasSubset) {
        HasSubset = hasSubset;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    /**
     * getName and setName read and write LandingTitle, not Title.
     */
    public String getName() {
        return LandingTitle;
    }

    public void setName(String name) {
        this.LandingTitle = name;
    }

    public int getLocationFeatureId() {
        return locationFeatureId;
    }

    public void setLocationFeatureId(int locationFeatureId) {
        this.locationFeatureId = locationFeatureId;
    }

    public ArrayList<Nahie> getRegionOfCitiesOrCitiesOfState() {
        return RegionOfCitiesOrCitiesOfState;
    }

    public void setRegionOfCitiesOrCitiesOfState(ArrayList<Nahie> regionOfCitiesOrCitiesOfState) {
        RegionOfCitiesOrCitiesOfState = regionOfCitiesOrCitiesOfState;
    }

    public String getLandingTitle() {
        return LandingTitle;
    }

    public void setLandingTitle(String landingTitle) {
        LandingTitle = landingTitle;
    }

    public boolean isHasSubSet() {
        return HasSubset;
    }


    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
