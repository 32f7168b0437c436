/*
 * Persists search filters per city in the FILTER table and rebuilds them as Filter objects. Each
 * row holds scalar id columns, the area and region id lists as JSON text, and a "yyyy-MM-dd
 * HH:mm:ss" date string; because that format sorts as text in time order, every "order by date
 * desc" query returns the newest filters first. saveFilter prunes the city's older rows before
 * inserting, while getSameFilter matches scalar columns in SQL and the id lists in Java. The list
 * readers resolve contract and property types through Constants for the current city, and area
 * names through TransactionArea. updateFilterTable rewrites older date strings into the sortable
 * form.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TransactionFilter extends BaseTransaction {

    private static TransactionFilter transactionFilter;
    /**
     * How many of its newest rows deleteLimit keeps for a city.
     */
    private static final int LIMIT_COUNT = 20;

    /**
     * Creates the instance on the first call and hands back that same object afterwards; the
     * constructor is private, so this is the only way to obtain one.
     */
    public static TransactionFilter getInstance() {
        if (transactionFilter == null) {
            transactionFilter = new TransactionFilter();
        }
        return transactionFilter;
    }

    private TransactionFilter() {
        super("FILTER");
    }

    /**
     * Prunes this city's rows before saveFilter inserts. The subquery ranks the city's own rows by
     * date, so its 20 newest survive whatever other cities hold.
     */
    private void deleteLimit(Context context, int cityId) {
        StringBuilder whereClaus = new StringBuilder();
        whereClaus.append(" cityId" + " = " + cityId + " AND ");
        whereClaus.append("filterId" + " NOT IN ( ");
        whereClaus.append("SELECT " + "filterId");
        // Correlated subquery: f is the inner alias, and comparing f.cityId with the outer table's
        // cityId restricts the ranking to the city of the row being tested.
        whereClaus.append(" FROM  " + tableName + " AS f WHERE f.cityId = " + tableName + ".cityId");
        whereClaus.append(" order by " + "date");
        // This runs before the insert, so right after saveFilter a city can hold LIMIT_COUNT + 1
        // rows: the 20 kept plus the new one.
        whereClaus.append(" desc limit " + LIMIT_COUNT + " )");
        clearTable(context,tableName,whereClaus.toString());
    }

    /**
     * Compares two id lists regardless of order. Both lists are sorted in place, so the filters
     * passed in come back with their lists reordered. Two nulls match, and a null never matches a
     * non-null list, even an empty one. Duplicates count: [1, 1, 2] and [1, 2, 2] have the same
     * size but still differ after sorting.
     */
    private boolean equalLists(ArrayList<Integer> one, ArrayList<Integer> two){
        if (one == null || two == null) {
            return one == two;
        }
        // The size check first means lists that cannot match are never sorted.
        if (one.size() != two.size()) {
            return false;
        }
        Collections.sort(one);
        Collections.sort(two);
        return one.equals(two);
    }

    /**
     * Reads every row of every city, newest first, and enriches each row the same way
     * getListOfFilters does. The contract lookup uses the current city's location feature id from
     * Constants for all rows, including rows saved for other cities. When the lookup returns null,
     * the contract and property type fields stay unset. updateFilterTable uses this list for each
     * row's filterId and stored date.
     */
    private ArrayList<Filter> getAllFilters(Context context) {
        ArrayList<Filter> filters = new ArrayList<>();
        Cursor cursor = queryCursor(context,"SELECT * FROM " + tableName + " order by " + "date" + " Desc");
        if (cursor != null && cursor.moveToFirst()) {
            Gson priceGson = new Gson();
            do {
                Filter filter = getFilter(cursor, priceGson);
                ContractObject contractObject = Constants.getContractObjects(context).getContract(filter.getContractTypeLocalId(), Constants.getCity(context).getLocationFeatureLocalId());
                if (contractObject != null) {
                    filter.setContractTypeEnum(contractObject.getType());
                    filter.setPropertyType(contractObject.getPropertyTypeBy(filter.getPropertyTypeLocalId()));
                }
                // Area names are fetched only for a non-empty id list; otherwise areaNameList
                // stays unset.
                if (filter.getAreaIdList() != null && filter.getAreaIdList().size() > 0) {
                    ArrayList<String> names = TransactionArea.getInstance().getAreaNames(context, filter.getAreaIdList());
                    filter.setAreaNameList(names);
                }
                filters.add(filter);
            } while (cursor.moveToNext());
        }
        // Closed after the loop, so the cursor is released whether or not any row was read.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return filters;
    }

    /**
     * Maps one cursor row to a Filter without any lookups; callers add the contract and area-name
     * data themselves. The list columns hold JSON arrays such as "[12,5]", which Gson turns back
     * into integer lists. A SQL NULL in either column leaves that list unset. The caller passes in
     * its Gson, so a whole result set shares one instance.
     */
    private Filter getFilter(Cursor cursor, Gson priceGson) {
        Filter filter = new Filter();
        filter.setCityId(cursor.getInt(cursor.getColumnIndex("cityId")));
        filter.setFilterId(cursor.getString(cursor.getColumnIndex("filterId")));
        String areaList = cursor.getString(cursor.getColumnIndex("areaList"));
        if (areaList != null) {
            ArrayList<Integer> ids = priceGson.fromJson(areaList, new TypeToken<List<Integer>>() {
            }.getType());
            filter.setAreaIdList(ids);
        }
        String regionList = cursor.getString(cursor.getColumnIndex("regionList"));
        if (regionList != null) {
            ArrayList<Integer> ids = priceGson.fromJson(regionList, new TypeToken<List<Integer>>() {
            }.getType());
            filter.setRegionListFilter(ids);
        }
        filter.setContractTypeLocalId(cursor.getInt(cursor.getColumnIndex("contractTypeLocalId")));
        filter.setPropertyTypeLocalId(cursor.getInt(cursor.getColumnIndex("propertyTypeLocalId")));
        filter.setMinMortgageOrTotalId(cursor.getInt(cursor.getColumnIndex("minMortgageOrTotalId")));
        filter.setMaxMortgageOrTotalId(cursor.getInt(cursor.getColumnIndex("maxMortgageOrTotalId")));
        filter.setMinRentOrMetricId(cursor.getInt(cursor.getColumnIndex("minRentOrMetricId")));
        filter.setMaxRentOrMetricId(cursor.getInt(cursor.getColumnIndex("maxRentOrMetricId")));
        filter.setMinPropertyAreaId(cursor.getInt(cursor.getColumnIndex("minPropertyAreaId")));
        filter.setMaxPropertyAreaId(cursor.getInt(cursor.getColumnIndex("maxPropertyAreaId")));
        filter.setMinPropertyTotalAreaId(cursor.getInt(cursor.getColumnIndex("minPropertyTotalAreaId")));
        filter.setMaxPropertyTotalAreaId(cursor.getInt(cursor.getColumnIndex("maxPropertyTotalAreaId")));
        // The date is kept as the stored string; updateFilterTable reparses this exact text.
        filter.setDate(cursor.getString(cursor.getColumnIndex("date")));
        return filter;
    }

    /**
     * Only the two id lists are compared here, because getSameFilter has already matched every
     * scalar column in SQL. Comparing the stored JSON text instead would miss lists that hold the
     * same ids in a different order.
     */
    private boolean isSameFilter(Filter filter1, Filter filter2){
        return equalLists(filter1.getAreaIdList(), filter2.getAreaIdList())
                && equalLists(filter1.getRegionListFilter(), filter2.getRegionListFilter());
    }

    /**
     * Returns the newest filter saved for cityId, or null when the city has none. It skips the
     * contract and area-name lookups the list readers do, so only the raw stored fields are set.
     */
    public Filter getLastFilter(Context context, int cityId) {
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName
                + " WHERE cityId"  + " = " + cityId
                + " order by " + "date"  + " Desc");
        Filter filter = null;
        if (cursor != null && cursor.moveToFirst()) {
            Gson priceGson = new Gson();
            filter = getFilter(cursor, priceGson);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return filter;
    }


    /**
     * Lists the city's filters newest first, each with its contract type, property type and area
     * names resolved; the list is empty when the city has none.
     */
    public ArrayList<Filter> getListOfFilters(Context context, int cityId) {
        ArrayList<Filter> filters = new ArrayList<>();
        Cursor cursor = queryCursor(context, "SELECT * FROM "
                + tableName + " WHERE cityId"
                + " = " + cityId + " order by " + "date" + " Desc");
        if (cursor != null && cursor.moveToFirst()) {
            Gson priceGson = new Gson();
            do {
                Filter filter = getFilter(cursor, priceGson);
                ContractObject contractObject = Constants.getContractObjects(context).getContract(filter.getContractTypeLocalId(), Constants.getCity(context).getLocationFeatureLocalId());
                if (contractObject != null) {
                    filter.setContractTypeEnum(contractObject.getType());
                    filter.setPropertyType(contractObject.getPropertyTypeBy(filter.getPropertyTypeLocalId()));
                }
                if (filter.getAreaIdList() != null && filter.getAreaIdList().size() > 0) {
                    ArrayList<String> names = TransactionArea.getInstance().getAreaNames(context, filter.getAreaIdList());
                    filter.setAreaNameList(names);
                }
                filters.add(filter);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return filters;
    }

    /**
     * Finds the newest stored filter equal to the given one. SQL first narrows the rows to the
     * same city and identical scalar ids. The loop then walks them in date order and returns the
     * first whose area and region lists hold the same ids, or null if none does. Area names are
     * resolved only for that match. isSameFilter also sorts the argument's own lists in place.
     */
    public Filter getSameFilter(Context context, Filter filter) {
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName
                + " WHERE " + "cityId" + " = " + filter.getCityId()
                + " AND " + "contractTypeLocalId" + " = " + filter.getContractTypeLocalId()
                + " AND " + "propertyTypeLocalId" + " = " + filter.getPropertyTypeLocalId()
                + " AND " + "minMortgageOrTotalId" + " = " + filter.getMinMortgageOrTotalId()
                + " AND " + "maxMortgageOrTotalId" + " = " + filter.getMaxMortgageOrTotalId()
                + " AND " + "minRentOrMetricId" + " = " + filter.getMinRentOrMetricId()
                + " AND " + "maxRentOrMetricId" + " = " + filter.getMaxRentOrMetricId()
                + " AND " + "minPropertyTotalAreaId" + " = " + filter.getMinPropertyTotalAreaId()
                + " AND " + "maxPropertyTotalAreaId" + " = " + filter.getMaxPropertyTotalAreaId()
                + " AND " + "minPropertyAreaId" + " = " + filter.getMinPropertyAreaId()
                + " AND " + "maxPropertyAreaId" + " = " + filter.getMaxPropertyAreaId()
                + " ORDER BY " + "date" + " Desc");
        Filter sameFilter = null;
        if (cursor != null && cursor.moveToFirst()) {
            Gson priceGson = new Gson();
            // Fetched once and reused for each row's contract lookup.
            int locationFeatureLocalId = Constants.getCity(context).getLocationFeatureLocalId();
            do {
                Filter fltr = getFilter(cursor, priceGson);
                ContractObject contractObject = Constants.getContractObjects(context).getContract(fltr.getContractTypeLocalId(), locationFeatureLocalId);
                if (contractObject != null) {
                    fltr.setContractTypeEnum(contractObject.getType());
                    fltr.setPropertyType(contractObject.getPropertyTypeBy(fltr.getPropertyTypeLocalId()));
                }
                if (isSameFilter(filter, fltr)) {
                    if (fltr.getAreaIdList() != null && fltr.getAreaIdList().size() > 0) {
                        ArrayList<String> names = TransactionArea.getInstance().getAreaNames(context, fltr.getAreaIdList());
                        fltr.setAreaNameList(names);
                    }
                    sameFilter = fltr;
                    // Stops at the first match; since rows arrive newest first, this is the most
                    // recent equal filter.
                    break;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return sameFilter;
    }

    /**
     * Stores f as a new row for its city, with a fresh random UUID as filterId and the current
     * time as its date, after pruning the city's older rows. Any filterId or date already set on f
     * is not used.
     */
    public void saveFilter(Context context, Filter f) {
        deleteLimit(context,f.getCityId());
        ContentValues cv = new ContentValues();
        Gson priceGson = new Gson();
        cv.put("cityId", f.getCityId());
        cv.put("filterId", UUID.randomUUID().toString());
        // The lists go in as JSON text, which getFilter parses back.
        cv.put("areaList", priceGson.toJson(f.getAreaIdList()));
        cv.put("regionList", priceGson.toJson(f.getRegionListFilter()));
        cv.put("contractTypeLocalId", f.getContractTypeLocalId());
        cv.put("propertyTypeLocalId", f.getPropertyTypeLocalId());
        cv.put("minMortgageOrTotalId", f.getMinMortgageOrTotalId());
        cv.put("maxMortgageOrTotalId", f.getMaxMortgageOrTotalId());
        cv.put("minRentOrMetricId", f.getMinRentOrMetricId());
        cv.put("maxRentOrMetricId", f.getMaxRentOrMetricId());
        cv.put("minPropertyAreaId", f.getMinPropertyAreaId());
        cv.put("maxPropertyAreaId", f.getMaxPropertyAreaId());
        cv.put("minPropertyTotalAreaId", f.getMinPropertyTotalAreaId());
        cv.put("maxPropertyTotalAreaId", f.getMaxPropertyTotalAreaId());
        // Local time in a fixed-width, zero-padded form, so comparing the strings as text gives
        // the same order as comparing the times. Locale.US keeps the digits ASCII whatever the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = sdf.format(new Date());
        cv.put("date", date);
        insertRow(context,tableName,cv);
    }

    /**
     * Overwrites every stored field of the row with the given filterId and stamps it with the
     * current time, which moves it to the head of each date-ordered list. The filterId column is
     * left unchanged. No pruning happens, since the row count stays the same.
     */
    public void updateFilter(Context context, Filter f, String filterId) {
        ContentValues cv = new ContentValues();
        Gson priceGson = new Gson();
        cv.put("cityId", f.getCityId());
        cv.put("areaList", priceGson.toJson(f.getAreaIdList()));
        cv.put("regionList", priceGson.toJson(f.getRegionListFilter()));
        cv.put("contractTypeLocalId", f.getContractTypeLocalId());
        cv.put("propertyTypeLocalId", f.getPropertyTypeLocalId());
        cv.put("minMortgageOrTotalId", f.getMinMortgageOrTotalId());
        cv.put("maxMortgageOrTotalId", f.getMaxMortgageOrTotalId());
        cv.put("minRentOrMetricId", f.getMinRentOrMetricId());
        cv.put("maxRentOrMetricId", f.getMaxRentOrMetricId());
        cv.put("minPropertyAreaId", f.getMinPropertyAreaId());
        cv.put("maxPropertyAreaId", f.getMaxPropertyAreaId());
        cv.put("minPropertyTotalAreaId", f.getMinPropertyTotalAreaId());
        cv.put("maxPropertyTotalAreaId", f.getMaxPropertyTotalAreaId());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = sdf.format(new Date());
        cv.put("date", date);
        updateRow(context,tableName,cv, "filterId = \"" + filterId + "\"");
    }

    /**
     * Only the date changes, which makes this row the one getLastFilter returns for its city.
     */
    public void updateFilterDate(Context context, String filterId) {
        ContentValues cv = new ContentValues();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = sdf.format(new Date());
        cv.put("date", date);
        updateRow(context,tableName,cv, "filterId = \"" + filterId + "\"");
    }

    // Rewrites stored dates from the Date.toString() form to "yyyy-MM-dd HH:mm:ss"
    public void updateFilterTable(Context context) {
        // Loaded before the transaction opens; each row's filterId and old date string drive the
        // updates below.
        ArrayList<Filter> filters = getAllFilters(context);
        try {
            getDB(context).beginTransaction();
            // Parses the Date.toString() layout: day name, month name, day, time, zone and year,
            // using US month and day names.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date d;
            String date;
            ContentValues cv = new ContentValues();
            for (Filter filter : filters) {
                // One ContentValues is reused for every row; clearing it limits each update to the
                // single date column.
                cv.clear();
                String utcDate = filter.getDate();
                try {
                    // A string that does not fit the old layout, including one already in the new
                    // form, gets the current time instead. That moves the row to the top of the
                    // date order.
                    d = inputFormat.parse(utcDate);
                    date = outputFormat.format(d);
                } catch (ParseException e) {
                    d = new Date();
                    date = outputFormat.format(d);
                }
                cv.put("date", date);
                updateRow(context, tableName, cv, "filterId = \"" + filter.getFilterId() + "\"");
            }
            // Recorded inside the transaction, before it is marked successful.
            PreferencesData.setFilterTableUpdate(context);
            getDB(context).setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful was reached; otherwise rolls back every date
            // rewrite.
            getDB(context).endTransaction();
        }
    }
}
