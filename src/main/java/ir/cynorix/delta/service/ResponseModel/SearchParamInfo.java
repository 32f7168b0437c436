/*
 * Holds the search options for one property type: area, mortgage-or-total and rent-or-metric
 * lists, plus a flag for the total-area filter. Any list may be null when it is absent from the
 * JSON, so each method checks before use. The `…Param` methods look up an option by its int value.
 * The `…Text` methods build a coloured HTML label for a chosen min/max range. Parcelling writes
 * the three lists and then one byte for the flag, in the same order the `Parcel` constructor reads
 * them.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.content.res.Resources;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.R;

import java.util.ArrayList;

public class SearchParamInfo implements Parcelable {

    @SerializedName("objPropertyAreas")
    private ArrayList<SearchParam> objPropertyAreas;
    @SerializedName("objMortgageOrTotals")
    private ArrayList<SearchParam> objMortgageOrTotals;
    @SerializedName("objRentOrMetrics")
    private ArrayList<SearchParam> objRentOrMetrics;
    @SerializedName("showTotalAreaFilter")
    private boolean showTotalAreaFilter;

    public SearchParamInfo() {
    }

    /**
     * The order must match `writeToParcel`; the flag is read back from one byte, where any nonzero
     * value means true.
     */
    protected SearchParamInfo(Parcel in) {
        objPropertyAreas = in.createTypedArrayList(SearchParam.CREATOR);
        objMortgageOrTotals = in.createTypedArrayList(SearchParam.CREATOR);
        objRentOrMetrics = in.createTypedArrayList(SearchParam.CREATOR);
        showTotalAreaFilter = in.readByte() != 0;
    }

    /**
     * Uses `FROM_HTML_MODE_LEGACY` on API 24 and above, and the one-argument form on older
     * versions.
     */
    private Spanned createHtmlText(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(message);
    }

    /**
     * Scans the whole list for entries whose value equals `minPosition` and `maxPosition`; with
     * duplicates, the last match wins. With no match it returns null. With both found, the label
     * reads from min to max. With only min, it reads from min upward (`to_top`). With only max, it
     * reads up to max. For example, values 100, 200 and 300 with min 100 and max 999 take the
     * min-only branch. The title is shown in grey and the range in black.
     */
    private Spanned getText(ArrayList<SearchParam> list, Resources resources, String title, int minPosition, int maxPosition) {
        String minText = "";
        int minIndex = -1;
        String maxText = "";
        int maxIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue() == minPosition) {
                minIndex = i;
                minText = list.get(i).getText();
            }
            if (list.get(i).getValue() == maxPosition) {
                maxIndex = i;
                maxText = list.get(i).getText();
            }
        }
        if (minIndex == -1 && maxIndex == -1)
            return null;
        String text;
        if (minIndex >= 0 && maxIndex >= 0)
            text = "<font color='#777777'>" + title + "</font><font color='#000000'>" + resources.getString(R.string.from) + " " + minText + " " + resources.getString(R.string.to) + " " + maxText + "</font>";
        else if (minIndex >= 0)
            text = "<font color='#777777'>" + title + "</font><font color='#000000'>" + resources.getString(R.string.from) + " " + minText + " " + resources.getString(R.string.to_top) + "</font>";
        else
            text = "<font color='#777777'>" + title + "</font><font color='#000000'>" + resources.getString(R.string.to) + " " + maxText + "</font>";
        return createHtmlText(text);
    }

    /**
     * Returns the first area option with the given value, or null if there is none or the list is
     * missing.
     */
    public SearchParam getAreaParam(int value) {
        if (objPropertyAreas != null)
            for (SearchParam area : objPropertyAreas)
                if (area.getValue() == value)
                    return area;
        return null;
    }

    /**
     * Null when the area list is missing or neither bound matches an option.
     */
    public Spanned getMeterText(Resources resources, String title, int minPosition, int maxPosition) {
        if (objPropertyAreas != null)
            return getText(objPropertyAreas, resources, title, minPosition, maxPosition);
        return null;
    }

    public SearchParam getPriceParam(int value) {
        if (objMortgageOrTotals != null)
            for (SearchParam price : objMortgageOrTotals)
                if (price.getValue() == value)
                    return price;
        return null;
    }

    public Spanned getPriceText(Resources resources, String title, int minPosition, int maxPosition) {
        if (objMortgageOrTotals != null)
            return getText(objMortgageOrTotals, resources, title, minPosition, maxPosition);
        return null;
    }

    public SearchParam getRentParam(int value) {
        if (objRentOrMetrics != null)
            for (SearchParam rent : objRentOrMetrics)
                if (rent.getValue() == value)
                    return rent;
        return null;
    }

    public Spanned getRentText(Resources resources, String title, int minPosition, int maxPosition) {
        if (objRentOrMetrics != null)
            return getText(objRentOrMetrics, resources, title, minPosition, maxPosition);
        return null;
    }
    /**
     * Searches the area list like `getAreaParam`, but returns null whenever the total-area filter
     * is off.
     */
    public SearchParam getTotalParam(int value) {
        if(!showTotalAreaFilter)
            return null;
        if (objPropertyAreas != null)
            for (SearchParam area : objPropertyAreas)
                if (area.getValue() == value)
                    return area;
        return null;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(objPropertyAreas);
        dest.writeTypedList(objMortgageOrTotals);
        dest.writeTypedList(objRentOrMetrics);
        dest.writeByte((byte) (showTotalAreaFilter ? 1 : 0));
    }

    public static final Creator<SearchParamInfo> CREATOR = new Creator<SearchParamInfo>() {
        @Override
        public SearchParamInfo createFromParcel(Parcel in) {
            return new SearchParamInfo(in);
        }

        @Override
        public SearchParamInfo[] newArray(int size) {
            return new SearchParamInfo[size];
        }
    };

    public boolean isShowTotalAreaFilter() {
        return showTotalAreaFilter;
    }

    public ArrayList<SearchParam> getObjMortgageOrTotals() {
        return objMortgageOrTotals;
    }

    public ArrayList<SearchParam> getObjPropertyAreas() {
        return objPropertyAreas;
    }

    public ArrayList<SearchParam> getObjRentOrMetrics() {
        return objRentOrMetrics;
    }
}
