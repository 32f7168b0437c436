/*
 * Looks up Region rows in the REGION table by one id, by a list of ids, or by parent id. Each
 * row's id, order, parent, name, description and location feature id are mapped into a Region. The
 * regions form a tree through parentId: getRegionsBy lists a parent's children sorted by name, and
 * getRegionsCount counts them.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import ir.cynorix.delta.service.ResponseModel.Region;

import java.util.ArrayList;

public class TransactionRegion extends BaseTransaction {

    private static TransactionRegion transactionRegion;

    private TransactionRegion() {
        super("REGION");
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TransactionRegion getInstance() {
        if (transactionRegion == null) {
            transactionRegion = new TransactionRegion();
        }
        return transactionRegion;
    }

    private Region getRegion(Cursor cursor) {
        Region region = new Region();
        region.setId(cursor.getInt(cursor.getColumnIndex("id")));
        region.setOrder(cursor.getInt(cursor.getColumnIndex("orderIndex")));
        region.setParentId(cursor.getInt(cursor.getColumnIndex("parentId")));
        region.setName(cursor.getString(cursor.getColumnIndex("name")));
        region.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        region.setLocationFeatureLocalId(cursor.getInt(cursor.getColumnIndex("locationFeatureLocalId")));
        return region;
    }

    /**
     * Returns the region with this id, or null when there is none. If several rows shared the id,
     * the loop would keep the last one read.
     */
    public Region getRegionBy(Context context, int id) {
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName + " WHERE id = " + id);
        Region region = null;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                region = getRegion(cursor);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return region;
    }

    /**
     * Joins the ids into an SQL IN list, so [3, 7, 9] becomes "id in (3,7,9)". Results follow
     * database order, not the order of list, and ids with no matching row are simply absent. An
     * empty list gives "id in ()", which SQLite accepts and which matches no rows.
     */
    public ArrayList<Region> getRegions(Context context, ArrayList<Integer> list) {
        ArrayList<Region> regions = new ArrayList<>();
        String regionId = TextUtils.join(",", list);
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName + " WHERE id in (" + regionId + ")");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                regions.add(getRegion(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return regions;
    }

    /**
     * Returns the direct children of parentId sorted by name, or an empty list when it has none.
     */
    public ArrayList<Region> getRegionsBy(Context context, int parentId) {
        ArrayList<Region> regions = new ArrayList<>();
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName + " WHERE parentId" + " = " + parentId + " ORDER BY name");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                regions.add(getRegion(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return regions;
    }


    /**
     * Counts the direct children of parentId without loading them, returning 0 when there is no
     * cursor or no row. The parent id is compared as a quoted value, so the query tests against
     * '5' rather than 5.
     */
    public int getRegionsCount(Context context, int parentId) {
        int count = 0;
        Cursor cursor = queryCursor(context, "SELECT Count(*) AS count from " + tableName
                + " WHERE parentId" + " = '" + parentId + "'");
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(cursor.getColumnIndex("count"));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

}
