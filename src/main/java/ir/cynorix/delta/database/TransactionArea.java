/*
 * Reads areas from the AREA table through one shared instance made on first use. Each public
 * lookup builds a SELECT with its value as a ? parameter and hands it to getAreas, which walks the
 * cursor into Area objects and closes it. getAreaById takes the first result and getAreasBy lists
 * a city's areas by orderIndex. The count, presence and name helpers are built on those two.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import ir.cynorix.delta.service.ResponseModel.Area;

/**
 * Reads the AREA table that BaseTransaction.updateTable fills. Values go in as query parameters.
 */
public class TransactionArea extends BaseTransaction {
    private static TransactionArea transactionArea;

    private TransactionArea() {
        super("AREA");
    }

    public static TransactionArea getInstance() {
        if (transactionArea == null) {
            transactionArea = new TransactionArea();
        }
        return transactionArea;
    }

    /**
     * Returns an empty list, never null, when the cursor is null or has no rows; each row becomes
     * one Area, in cursor order.
     */
    private ArrayList<Area> getAreas(Context context, String qry, String... args) {
        ArrayList<Area> areas = new ArrayList<>();
        Cursor cursor = queryCursor(context, qry, args);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Area area = new Area();
                area.setId(cursor.getInt(cursor.getColumnIndex("id")));
                area.setOrder(cursor.getInt(cursor.getColumnIndex("orderIndex")));
                area.setParentId(cursor.getInt(cursor.getColumnIndex("parentId")));
                area.setName(cursor.getString(cursor.getColumnIndex("name")));
                area.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                area.setLocationFeatureLocalId(cursor.getInt(cursor.getColumnIndex("locationFeatureLocalId")));
                areas.add(area);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return areas;
    }

    /** The area with this id, or null. */
    public Area getAreaById(Context context, int id) {
        ArrayList<Area> areas = getAreas(context, "SELECT * FROM " + tableName + " WHERE id = ?", String.valueOf(id));
        // If several rows share the id, only the first is kept.
        return areas.isEmpty() ? null : areas.get(0);
    }

    /** The areas of one city, in their order. */
    public ArrayList<Area> getAreasBy(Context context, int cityId) {
        return getAreas(context, "SELECT * FROM " + tableName + " WHERE parentId = ? ORDER BY orderIndex", String.valueOf(cityId));
    }

    public int getAreasCount(Context context, int cityId) {
        // Counts by loading and building every area of the city rather than by a COUNT query, so
        // it costs as much as getAreasBy.
        return getAreasBy(context, cityId).size();
    }

    public boolean hasArea(Context context, int cityId) {
        // True when the city has at least one area row; a city id with none gives false.
        return getAreasCount(context, cityId) > 0;
    }

    /** The names of the areas with these ids, in the order given; unknown ids are skipped. */
    public ArrayList<String> getAreaNames(Context context, List<Integer> ids) {
        ArrayList<String> names = new ArrayList<>();
        // A null list gives an empty result instead of an exception.
        if (ids == null) return names;
        for (Integer id : ids) {
            // Null entries and ids absent from the table are both skipped, so for ids [3, null,
            // 99] with only 3 stored the result holds one name.
            Area area = id != null ? getAreaById(context, id) : null;
            if (area != null) names.add(area.getName());
        }
        return names;
    }
}
