/*
 * Sits between the filter screen and its model, passing load requests to the model and ranges or
 * error texts on to the view.
 */
package ir.cynorix.delta.filter;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.models.FilterModel;

/** Joins NewFilterView and FilterModel: the area, price and rent ranges to choose from. */
public class FilterPresenter {
    NewFilterView view;
    FilterModel model;

    public FilterPresenter(NewFilterView view, FilterModel model) {
        this.view = view;
        this.model = model;
        // Both sides get this presenter, so each can reach the other through it.
        model.setPresenter(this);
        view.setPresenter(this);
    }

    public void loadFilterRanges(NewFilterView caller) {
        model.prepairFilter();
    }

    public void showFilters(ArrayList<ArrayList<Range>> ranges) {
        view.showRanges(ranges);
    }

    public void showError(String error) {
        view.showError(error);
    }
}
