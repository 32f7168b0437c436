/*
 * Groups three lists of Range values for search parameters behind getters. Nothing in the class
 * assigns the lists, so they stay null unless set from elsewhere in the package.
 */
package ir.cynorix.delta.retrofit.respObject;

import ir.cynorix.delta.dataObjects.Range;

import java.util.ArrayList;

public class SearchParamInfo {

    ArrayList<Range> objRentOrMetrics;
    ArrayList<Range> objMortgageOrTotals;
    ArrayList<Range> objPropertyAreas;

    public ArrayList<Range> getObjMortgageOrTotals() {
        return objMortgageOrTotals;
    }

    public ArrayList<Range> getObjPropertyAreas() {
        return objPropertyAreas;
    }

    public ArrayList<Range> getObjRentOrMetrics() {
        return objRentOrMetrics;
    }
}
