package ir.cynorix.delta.SearchSteper;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Range;

/** The filter step as CityPresenter sees it: area, price and rent ranges, in that order. */
public interface FilterResultListener {
    void onRangesLoaded(ArrayList<ArrayList<Range>> rangesList);
}
