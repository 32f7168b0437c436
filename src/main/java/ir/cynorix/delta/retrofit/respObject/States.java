/*
 * Describes one location entry: a title, id, landing title, feature id, has-subset flag and a list
 * of City objects, exposed only through getters. With no constructor or setters, every value comes
 * from outside writes to the package-access fields.
 */
package ir.cynorix.delta.retrofit.respObject;

import ir.cynorix.delta.models.City;

import java.util.ArrayList;

public class States {
    String Title;
    boolean HasSubset;
    int Id;
    int locationFeatureId;
    String LandingTitle;
    ArrayList<City> RegionOfCitiesOrCitiesOfState;

    public int getId() {
        return Id;
    }

    public String getLandingTitle() {
        return LandingTitle;
    }

    public int getLocationFeatureId() {
        return locationFeatureId;
    }

    public ArrayList<City> getRegionOfCitiesOrCitiesOfState() {
        return RegionOfCitiesOrCitiesOfState;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isHasSubset() {
        return HasSubset;
    }
}
