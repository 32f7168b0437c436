/*
 * Holds a building type's integer id, title, landing title and search-parameter object in
 * package-private fields exposed through getters and setters.
 */
package ir.cynorix.delta.dataObjects;

import ir.cynorix.delta.retrofit.respObject.SearchParamInfo;

public class BuildingType {

    int Id;
    String LandingTitle;
    String Title;
    /**
     * Neither the constructor nor any setter here assigns this, so getSearchParamInfos returns
     * null unless code in the same package sets the field.
     */
    SearchParamInfo SearchParamInfos;

    public BuildingType(int id, String title, String landingTitle) {
        Id = id;
        Title = title;
        LandingTitle = landingTitle;
    }

    public int getId() {
        return Id;
    }

    public String getLandingTitle() {
        return LandingTitle;
    }

    public SearchParamInfo getSearchParamInfos() {
        return SearchParamInfos;
    }

    public String getTitle() {
        return Title;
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
