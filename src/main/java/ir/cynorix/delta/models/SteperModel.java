/*
 * Supplies the lists the step screens choose from, mostly by delegating to BazaarChecker. Filter
 * lists and building types depend on choices that earlier steps saved in PrefsHelper under
 * "fetureId", "propertyTypeId" and "contractType", so those keys must be written before these
 * methods are called.
 */
package ir.cynorix.delta.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class SteperModel {
    public ArrayList<City> getBeachCity() {
        return BazaarChecker.getBeachCities();
    }

    public ArrayList<States> getStates() {
        return BazaarChecker.getStates();
    }

    public ArrayList<City> getMainCity() {


        // The main cities come from the "mainCities" array of the main file JSON, mapped by Gson
        // into City objects in array order.
        JsonObject object = BazaarChecker.getMainFileJson();
        JsonElement jsonArray = object.get("mainCities");
        Gson gson = new Gson();
        ArrayList<City> mainCities= gson.fromJson(jsonArray, new TypeToken<ArrayList<City>>() {
        }.getType());
        City sayerShahr=new City(5817,"\u0633\u0627\u06cc\u0631 \u0634\u0647\u0631\u0647\u0627","\u0633\u0627\u06cc\u0631 \u0634\u0647\u0631\u0647\u0627 ...",false,0);
        City beachCity=new City(5818,"\u0634\u0647\u0631\u0647\u0627\u06cc \u0633\u0627\u062d\u0644\u06cc \u0627\u0632 \u0628\u0627\u0628\u0644\u0633\u0631 \u062a\u0627 \u0628\u0646\u062f\u0631\u0627\u0646\u0632\u0644\u06cc","\u0634\u0647\u0631\u0647\u0627\u06cc \u0633\u0627\u062d\u0644\u06cc \u0627\u0632 \u0628\u0627\u0628\u0644\u0633\u0631 \u062a\u0627 \u0628\u0646\u062f\u0631\u0627\u0646\u0632\u0644\u06cc",false,0);
        // Two fixed entries, with ids 5817 and 5818, are always appended after the cities from the
        // file, so an array of three cities yields a list of five.
        mainCities.add(sayerShahr);
        mainCities.add(beachCity);
        return mainCities;
    }

    public ArrayList<City> getCitiesOfState(int state) {
        return BazaarChecker.getCitiesOfState(state);
    }

    public ArrayList<Nahie> getNahies(int cityId) {
        return BazaarChecker.getNahies(cityId);
    }

    /**
     * Reads the feature id, property type and contract type afresh on each call, so the result
     * follows whatever the prefs hold at that moment.
     */
    public ArrayList<ArrayList<Range>> getFilterListes() {
        return BazaarChecker.getFilterLists(PrefsHelper.getInt("fetureId"),
                PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("contractType"));

    }

    public ArrayList<BuildingType> getBuildingTypes() {
        return BazaarChecker.getBuildingTypes(PrefsHelper.getString("contractType"),
                PrefsHelper.getInt("fetureId"));
    }

}
