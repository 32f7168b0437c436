/*
 * Keeps one static SQLiteDatabase handle for the app's local DELTA_MELK.db3 file, opening it
 * lazily through DatabaseOpenHelper at schema version 29. Instances add row helpers that catch
 * exceptions themselves. updateTable replaces the location reference tables inside one
 * transaction. Each table is emptied and then refilled row by row from the response lists, and the
 * contract-object list is stored as a single JSON row.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;

import ir.cynorix.delta.Model.ContractObjectList;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.Location;
import ir.cynorix.delta.service.ResponseModel.Province;
import ir.cynorix.delta.service.ResponseModel.Region;

import java.util.List;

/**
 * All instances share one static connection. tableName is kept per instance and does not select the
 * database.
 */
public class BaseTransaction {
    private static SQLiteDatabase dbDeltaMelk;
    String tableName;

    public BaseTransaction(String name) {
        this.tableName = name;
    }

    /**
     * Closing also sets the handle to null, so the next getDB or openDb opens a new connection
     * through the helper.
     */
    public static void closeDb() {
        if ((dbDeltaMelk != null) && dbDeltaMelk.isOpen()) {
            dbDeltaMelk.close();
        }
        dbDeltaMelk = null;
    }

    /**
     * Reopens whenever the handle is null or closed. Opening at version 29 makes the helper run
     * onCreate on a new file or onUpgrade on an older one before the handle is returned.
     */
    public static SQLiteDatabase getDB(Context context) {
        if (dbDeltaMelk == null || !dbDeltaMelk.isOpen()) {
            DatabaseOpenHelper helper = new DatabaseOpenHelper(context
                    , context.getFilesDir().getAbsolutePath() + "/DELTA_MELK.db3"
                    , 29);
            dbDeltaMelk = helper.getWritableDatabase();
        }

        return dbDeltaMelk;
    }

    public static boolean isDbOpen() {
        return (dbDeltaMelk != null && dbDeltaMelk.isOpen());
    }

    /**
     * Same open logic as getDB, but nothing is returned.
     */
    public static void openDb(Context context) {
        if (dbDeltaMelk == null || !dbDeltaMelk.isOpen()) {
            DatabaseOpenHelper helper = new DatabaseOpenHelper(context
                    , context.getFilesDir().getAbsolutePath() + "/DELTA_MELK.db3"
                    , 29);
            dbDeltaMelk = helper.getWritableDatabase();
        }

    }

    private void updateAreaTable(Context context, List<Area> areaList) {
        // A null where clause deletes every row, so the table holds only the new list afterwards.
        clearTable(context, "AREA", null);
        for (Area area : areaList) {
            ContentValues scv = new ContentValues();
            scv.put("id", area.getId());
            scv.put("orderIndex", area.getOrder());
            scv.put("parentId", area.getParentId());
            scv.put("name", area.getName());
            scv.put("description", area.getDescription());
            scv.put("locationFeatureLocalId", area.getLocationFeatureLocalId());
            insertRow(context, "AREA", scv);
        }
    }

    private void updateCityTable(Context context, List<City> cityList) {
        clearTable(context, "CITY", null);
        for (City city : cityList) {
            ContentValues ccv = new ContentValues();
            ccv.put("id", city.getId());
            ccv.put("orderIndex", city.getOrder());
            ccv.put("parentId", city.getParentId());
            ccv.put("name", city.getName());
            // SQLite has no boolean type, so the flags are stored as 1 and 0.
            ccv.put("isMainCity", city.isMainCity() ? 1 : 0);
            ccv.put("isCoastalCity", city.isCoastalCity() ? 1 : 0);
            ccv.put("locationFeatureLocalId", city.getLocationFeatureLocalId());
            insertRow(context, "CITY", ccv);
        }
    }

    /**
     * The table keeps one row: the whole list serialized by Gson together with the cacheVersion it
     * came with.
     */
    private void updateContractTypeObjectTable
            (Context context, ContractObjectList contractObjectList, int cacheVersion) {
        clearTable(context, "CONTRACT_OBJECT", null);
        ContentValues ccv = new ContentValues();
        ccv.put("contractObjectJson", new Gson().toJson(contractObjectList));

        ccv.put("cacheVersion", cacheVersion);

        insertRow(context, "CONTRACT_OBJECT", ccv);
    }

    private void updateRegionTable(Context context, List<Region> regionList) {
        clearTable(context, "REGION", null);
        for (Region region : regionList) {
            ContentValues scv = new ContentValues();
            scv.put("id", region.getId());
            scv.put("orderIndex", region.getOrder());
            scv.put("parentId", region.getParentId());
            scv.put("name", region.getName());
            scv.put("description", region.getDescription());
            scv.put("locationFeatureLocalId", region.getLocationFeatureLocalId());
            insertRow(context, "REGION", scv);
        }
    }

    /**
     * Fills the PROVINCE table, which has no parentId column.
     */
    private void updateStateTable(Context context, List<Province> provinces) {
        clearTable(context, "PROVINCE", null);
        for (Province province : provinces) {
            ContentValues scv = new ContentValues();
            scv.put("id", province.getId());
            scv.put("orderIndex", province.getOrder());
            scv.put("name", province.getName());
            insertRow(context, "PROVINCE", scv);
        }
    }

    /**
     * whereArgs is always null, so any values must be written into the where text itself.
     * Exceptions are dropped, so a failed delete leaves the old rows in place without telling the
     * caller.
     */
    void clearTable(Context context, String tableName, String where) {
        try {
            getDB(context).delete(tableName, where, null);
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions are logged and not rethrown, so one failed row does not stop the loops that call
     * this.
     */
    void insertRow(Context context, String tableName, ContentValues values) {
        try {
            getDB(context).insert(tableName, null, values);
        } catch (Exception e) {
            Log.e("ignored", e.getMessage());
        }
    }

    /**
     * Returns null when the query fails, so callers must check for null and close the cursor
     * themselves. Values go in as selectionArgs, one for each ? in qry.
     */
    Cursor queryCursor(Context context, String qry, String... selectionArgs) {
        try {
            return getDB(context).rawQuery(qry, selectionArgs.length == 0 ? null : selectionArgs);

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Like clearTable, the where clause gets no bound arguments, and a null where updates every
     * row.
     */
    void updateRow(Context context, String tableName, ContentValues contentValues, String where) {
        try {
            getDB(context).update(tableName, contentValues, where, null);
        } catch (Exception e) {
        }
    }

    /**
     * Not called from updateTable, so it runs outside that transaction unless the caller opens
     * one. Compared with CITY, it also writes title and coordinates.
     */
    public void updateCityAdsTable(Context context, List<City> cityList) {
        clearTable(context, "CITY_ADS", null);
        for (City city : cityList) {
            ContentValues ccv = new ContentValues();
            ccv.put("id", city.getId());
            ccv.put("orderIndex", city.getOrder());
            ccv.put("parentId", city.getParentId());
            ccv.put("name", city.getName());
            ccv.put("isMainCity", city.isMainCity() ? 1 : 0);
            ccv.put("isCoastalCity", city.isCoastalCity() ? 1 : 0);
            ccv.put("locationFeatureLocalId", city.getLocationFeatureLocalId());
            ccv.put("title", city.getTitle());
            ccv.put("longitude", city.getLongitude());
            ccv.put("latitude", city.getLatitude());
            insertRow(context, "CITY_ADS", ccv);
        }
    }

    /**
     * Wraps all table replacements in one transaction, so the reference tables are committed
     * together. A null location does nothing.
     */
    public void updateTable(Context context, Location location, int cacheVersion) {
        if (location != null) {
            try {
                getDB(context).beginTransaction();

                // A table is replaced only when its list is non-empty, so an empty list keeps the
                // cached rows. The getters must not return null: a NullPointerException here skips
                // setTransactionSuccessful, and endTransaction then rolls back.
                if (location.getProvinces().size() > 0)
                    updateStateTable(context, location.getProvinces());
                if (location.getCities().size() > 0) {
                    updateCityTable(context, location.getCities());
                }
                if (location.getAreas().size() > 0) {
                    updateAreaTable(context, location.getAreas());
                }
                if (location.getRegions().size() > 0) {
                    updateRegionTable(context, location.getRegions());
                }

                if (location.getContractObjects().size() > 0) {
                    updateContractTypeObjectTable(context, location.getContractObjects(), cacheVersion);
                }


                // The row helpers catch their own exceptions, so the transaction is marked
                // successful and committed even if some rows failed.
                getDB(context).setTransactionSuccessful();
            } finally {
                getDB(context).endTransaction();
            }
        }
    }
}
