/*
 * Keeps a local snapshot of each liked estate in the LIKEESTATE table, one row per estate id.
 * saveLikeItem writes the full snapshot stamped with the current time, updating the row if the id
 * is already stored and inserting it otherwise. getEstateList pages through the snapshots newest
 * first, getEstateIdList returns only the ids, and delete removes one estate.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import ir.cynorix.delta.service.ResponseModel.Estate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TransactionLikeEstate extends BaseTransaction {

    private static TransactionLikeEstate transactionLikeEstate;

    private TransactionLikeEstate() {
        super("LIKEESTATE");
    }

    /**
     * Creates the single instance on the first call and returns it afterwards; with the
     * constructor private, there is no other way to obtain one.
     */
    public static TransactionLikeEstate getInstance() {
        if (transactionLikeEstate == null) {
            transactionLikeEstate = new TransactionLikeEstate();
        }
        return transactionLikeEstate;
    }

    /**
     * Reports whether a row with this estate id is stored: true when the query yields at least one
     * row, false when it yields none or returns no cursor.
     */
    private boolean tableIsExist(Context context, int estateId) {
        Cursor cursor = queryCursor(context,"SELECT * FROM " + tableName + " WHERE id" + " = " + estateId);
        boolean state = cursor != null && cursor.getCount() > 0;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return state;
    }

    private Estate getEstate(Cursor cursor) {
        Estate estate = new Estate();
        estate.setId(cursor.getInt(cursor.getColumnIndex("id")));
        estate.setEncodedId(cursor.getString(cursor.getColumnIndex("encodedId")));
        estate.setSrcImage(cursor.getString(cursor.getColumnIndex("srcImage")));
        estate.setImageCount(cursor.getInt(cursor.getColumnIndex("imageCount")));
        // The flag is stored as an integer: 1 maps to true, and any other value, including 0, maps
        // to false.
        int switchState = cursor.getInt(cursor.getColumnIndex("showOfficeLogo"));
        if (switchState == 1) {
            estate.setShowOfficeLogo(true);
        } else {
            estate.setShowOfficeLogo(false);
        }
        estate.setLogoSrc(cursor.getString(cursor.getColumnIndex("logoSrc")));
        estate.setPropertyType(cursor.getString(cursor.getColumnIndex("propertyType")));
        estate.setContractType(cursor.getString(cursor.getColumnIndex("contractType")));
        estate.setDisplayText(cursor.getString(cursor.getColumnIndex("displayText")));
        estate.setDisplayTitle(cursor.getString(cursor.getColumnIndex("displayTitle")));
        estate.setRentOrMetric(cursor.getLong(cursor.getColumnIndex("rentOrMetric")));
        estate.setRentOrMetricDisplayTitle(cursor.getString(cursor.getColumnIndex("rentOrMetricDisplayTitle")));
        estate.setMortgageOrTotal(cursor.getLong(cursor.getColumnIndex("mortgageOrTotal")));
        estate.setMortgageOrTotalDisplayTitle(cursor.getString(cursor.getColumnIndex("mortgageOrTotalDisplayTitle")));
        estate.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        estate.setLocation(cursor.getString(cursor.getColumnIndex("location")));
        estate.setArea(cursor.getString(cursor.getColumnIndex("area")));
        return estate;
    }

    public void delete(Context context, int estateId) {

        clearTable(context, tableName, " id" + " = " + estateId);
    }

    /**
     * Returns every stored estate id in the order the database yields them, or an empty list when
     * nothing is stored.
     */
    public ArrayList<Integer> getEstateIdList(Context context) {
        ArrayList<Integer> ids = new ArrayList<>();
        Cursor cursor = queryCursor(context,"SELECT id FROM " + tableName);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return ids;
    }

    /**
     * startPage fills SQLite's "LIMIT offset, count" form, so it is a row offset, not a page
     * number. For example, startPage 20 with limitCount 10 returns the 21st to 30th newest rows.
     * An offset past the end gives an empty list.
     */
    public ArrayList<Estate> getEstateList(Context context, int startPage, int limitCount) {
        ArrayList<Estate> estates = new ArrayList<>();
        Cursor cursor = queryCursor(context,"SELECT * FROM " + tableName + " ORDER BY date DESC limit " + startPage + " , " + limitCount);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                estates.add(getEstate(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return estates;
    }

    public void saveLikeItem(Context context, Estate estate) {
        ContentValues cv = new ContentValues();
        cv.put("id", estate.getId());
        cv.put("encodedId", estate.getEncodedId());
        cv.put("srcImage", estate.getSrcImage());
        cv.put("imageCount", estate.getImageCount());
        // The boolean is written through ContentValues and stored as 1 or 0, which getEstate maps
        // back.
        cv.put("showOfficeLogo",estate.isShowOfficeLogo());
        cv.put("logoSrc", estate.getLogoSrc());
        cv.put("propertyType", estate.getPropertyType());
        cv.put("contractType", estate.getContractType());
        cv.put("displayText", estate.getDisplayText());
        cv.put("displayTitle", estate.getDisplayTitle());
        cv.put("rentOrMetric", estate.getRentOrMetric());
        cv.put("rentOrMetricDisplayTitle", estate.getRentOrMetricDisplayTitle());
        cv.put("mortgageOrTotal", estate.getMortgageOrTotal());
        cv.put("mortgageOrTotalDisplayTitle", estate.getMortgageOrTotalDisplayTitle());
        cv.put("address", estate.getAddress());
        cv.put("location", estate.getLocation());
        cv.put("area", estate.getArea());
        // Same sortable local-time format as the filter table, so ORDER BY date in getEstateList
        // follows time order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = sdf.format(new Date());
        cv.put("date", date);

        // Checking by id means that saving a liked estate again replaces its snapshot and
        // refreshes its date instead of adding a second row. The new date moves it to the front of
        // getEstateList.
        if (tableIsExist(context, estate.getId())) {
            updateRow(context, tableName, cv, "id = " + estate.getId());
        } else {
            insertRow(context, tableName, cv);
        }
    }

}
