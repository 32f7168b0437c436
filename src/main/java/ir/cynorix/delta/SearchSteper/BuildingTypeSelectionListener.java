package ir.cynorix.delta.SearchSteper;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.BuildingType;

/** A building-type step as its presenter sees it. */
public interface BuildingTypeSelectionListener {
    void showBuildingTypes(ArrayList<BuildingType> buildingTypes);
}
