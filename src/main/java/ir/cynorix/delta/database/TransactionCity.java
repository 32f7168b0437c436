/*
 * Reads cities from the CITY table through one shared instance made on first use. Each lookup
 * builds a query, with any value as a ? parameter, and hands it to getCities, which walks the
 * cursor and maps each row with getCity. Results come as a single city by id, or as lists sorted
 * by orderIndex: by parent province, main cities or coastal cities.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.City;

/**
 * Reads the CITY table that BaseTransaction.updateTable fills. Values go in as query parameters.
 */
public class TransactionCity extends BaseTransaction {
    private static TransactionCity transactionCity;

    private TransactionCity() {
        super("CITY");
    }

    public static TransactionCity getInstance() {
        if (transactionCity == null) {
            transactionCity = new TransactionCity();
        }
        return transactionCity;
    }

    /**
     * Maps the cursor's current row, so the caller must already have moved it onto a row; the flag
     * columns count as true only when 1.
     */
    private City getCity(Cursor cursor) {
        City city = new City();
        city.setId(cursor.getInt(cursor.getColumnIndex("id")));
        city.setOrder(cursor.getInt(cursor.getColumnIndex("orderIndex")));
        city.setParentId(cursor.getInt(cursor.getColumnIndex("parentId")));
        city.setName(cursor.getString(cursor.getColumnIndex("name")));
        city.setMainCity(cursor.getInt(cursor.getColumnIndex("isMainCity")) == 1);
        city.setCoastalCity(cursor.getInt(cursor.getColumnIndex("isCoastalCity")) == 1);
        city.setLocationFeatureLocalId(cursor.getInt(cursor.getColumnIndex("locationFeatureLocalId")));
        city.setTitle(city.getName()); // the location lists name a city only; its title is that name
        return city;
    }

    /**
     * Package-visible, so classes in this package can run their own city queries; gives an empty
     * list, never null, when nothing matches, and closes the cursor either way.
     */
    ArrayList<City> getCities(Context context, String qry, String... args) {
        ArrayList<City> cities = new ArrayList<>();
        Cursor cursor = queryCursor(context, qry, args);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                cities.add(getCity(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return cities;
    }

    /** The city with this id, or null. */
    public City getCityById(Context context, int id) {
        ArrayList<City> cities = getCities(context, "SELECT * FROM " + tableName + " WHERE id = ?", String.valueOf(id));
        // When several rows share the id, only the first is used.
        return cities.isEmpty() ? null : cities.get(0);
    }

    public ArrayList<City> getCitiesBy(Context context, int provinceId) {
        return getCities(context, "SELECT * FROM " + tableName + " WHERE parentId = ? ORDER BY orderIndex", String.valueOf(provinceId));
    }

    public ArrayList<City> getMainCities(Context context) {
        // No parameters are needed here because the flag value 1 is written into the query text.
        return getCities(context, "SELECT * FROM " + tableName + " WHERE isMainCity = 1 ORDER BY orderIndex");
    }

    public ArrayList<City> getCoastalCities(Context context) {
        return getCities(context, "SELECT * FROM " + tableName + " WHERE isCoastalCity = 1 ORDER BY orderIndex");
    }
}
