/*
 * Holds only an InsertBuildingPresenter set through setPresenter, and no method reads it.
 */
package ir.cynorix.delta.models;

import ir.cynorix.delta.insertBuliding.InsertBuildingPresenter;

public class InsertBuildingModel {

    InsertBuildingPresenter presenter;

    public void setPresenter(InsertBuildingPresenter presenter) {
        this.presenter = presenter;
    }
}
