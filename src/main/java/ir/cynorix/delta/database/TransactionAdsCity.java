/*
 * Loads a single city from the CITY_ADS table by id, through one shared instance made on first
 * use. getCityById runs a query with the id as a ? parameter through queryCursor, then copies the
 * first row's columns into a City, turning the 0/1 flag columns into booleans.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.Cursor;

import ir.cynorix.delta.service.ResponseModel.City;

/**
 * Reads the CITY_ADS table that BaseTransaction.updateCityAdsTable fills.
 */
public class TransactionAdsCity extends BaseTransaction {
    private static TransactionAdsCity transactionAdsCity;

    private TransactionAdsCity() {
        super("CITY_ADS");
    }

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static TransactionAdsCity getInstance() {
        if (transactionAdsCity == null) {
            transactionAdsCity = new TransactionAdsCity();
        }
        return transactionAdsCity;
    }

    /** The ads city with this id, or null. */
    public City getCityById(Context context, int id) {
        City city = null;
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName + " WHERE id = ?", String.valueOf(id));
        // Only the first matching row is read; a null cursor or an empty result leaves city null,
        // which is returned.
        if (cursor != null && cursor.moveToFirst()) {
            city = new City();
            city.setId(cursor.getInt(cursor.getColumnIndex("id")));
            city.setOrder(cursor.getInt(cursor.getColumnIndex("orderIndex")));
            city.setParentId(cursor.getInt(cursor.getColumnIndex("parentId")));
            city.setName(cursor.getString(cursor.getColumnIndex("name")));
            // The flags are stored as integers and only 1 reads as true, so 0 or any other value
            // gives false.
            city.setMainCity(cursor.getInt(cursor.getColumnIndex("isMainCity")) == 1);
            city.setCoastalCity(cursor.getInt(cursor.getColumnIndex("isCoastalCity")) == 1);
            city.setLocationFeatureLocalId(cursor.getInt(cursor.getColumnIndex("locationFeatureLocalId")));
            city.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            city.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
            city.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        }
        // Runs whether or not a row was found, so a miss does not leave the cursor open.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return city;
    }
}
