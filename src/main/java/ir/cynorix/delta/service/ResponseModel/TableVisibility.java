/*
 * Holds row and column index lists from JSON; `getRows` gives an empty list when rows are missing,
 * while `getColumns` can return null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TableVisibility implements Serializable {
    @SerializedName("rows")
    private ArrayList<Integer> rows;
    @SerializedName("columns")
    private ArrayList<Integer> columns;

    public ArrayList<Integer> getColumns() {
        return columns;
    }

    public ArrayList<Integer> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }
}
