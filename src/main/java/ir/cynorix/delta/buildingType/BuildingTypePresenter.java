package ir.cynorix.delta.buildingType;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.models.BuildingTypeModel;

/** Joins BuildingTypeView and BuildingTypeModel: the building types of the chosen city and contract. */
public class BuildingTypePresenter {
    BuildingTypeView view;
    BuildingTypeModel model;

    public BuildingTypePresenter(BuildingTypeView view, BuildingTypeModel model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }

    /** Hands itself to the view, which checks the connection and then asks for the types. */
    public void start() {
        view.setPresenter(this);
    }

    public void loadBuildingTypes(BuildingTypeView caller) {
        model.prepairTypes();
    }

    public void showTypes(ArrayList<BuildingType> types) {
        view.showBuildingTypes(types);
    }

    public void showError(String error) {
        view.showError(error);
    }
}
