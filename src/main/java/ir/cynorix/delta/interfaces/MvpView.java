package ir.cynorix.delta.interfaces;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.BuildingType;

/** The building-type screen as its presenter sees it. */
public interface MvpView {
    void showError(String message);

    void showBuildingTypes(ArrayList<BuildingType> types);
}
