/*
 * Keeps a signed-in profile in one SQLite table through the BaseTransaction helpers queryCursor,
 * insertRow, updateRow and clearTable. save turns a User into ContentValues, getUser turns a
 * cursor row back into a User under the same column names, and the three update methods rewrite
 * one column each. Flags travel as 1 or 0 integers both ways. Callers share the one instance
 * handed out by getInstance.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import ir.cynorix.delta.service.ResponseModel.profile.User;

public class TransactionUser extends BaseTransaction {
    /**
     * Shared instance, created on the first getInstance call and returned as is afterward.
     */
    private static TransactionUser transactionUser;

    private TransactionUser() {
        // "USER" goes to the base class; the methods below read the inherited tableName.
        super("USER");
    }

    public static TransactionUser getInstance() {
        if (transactionUser == null) {
            transactionUser = new TransactionUser();
        }
        return transactionUser;
    }

    /**
     * Columns are found by name, so their order in the table does not matter; a name absent from
     * the result gives index -1, which Cursor reads reject. For flags only a stored 1 reads as
     * true, so 0 or any other number gives false.
     */
    private User getUser(Cursor cursor) {
        User user = new User();
        user.setGeneral(cursor.getInt(cursor.getColumnIndex("isGeneral")) == 1);
        user.setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
        user.setUserToken(cursor.getString(cursor.getColumnIndex("userToken")));
        user.setActivityLocation(cursor.getString(cursor.getColumnIndex("activityLocation")));
        user.setDisplayName(
                cursor.getString(cursor.getColumnIndex("displayName")));
        user.setOfficeTitle(
                cursor.getString(cursor.getColumnIndex("officeTitle")));
        user.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
        user.setOfficeLogo(
                cursor.getString(cursor.getColumnIndex("officeLogo")));
        user.setImagePath(cursor.getString(cursor.getColumnIndex("imagePath")));
        user.setShowDeltaNetMenu(
                cursor.getInt(cursor.getColumnIndex("showDeltaNetMenu")) == 1);
        user.setLocationId(
                cursor.getInt(cursor.getColumnIndex("locationId")));
        user.setLastName(cursor.getString(cursor.getColumnIndex("lastName")));
        return user;
    }

    public void deleteUsr(Context context) {
        // The null filter leaves clearTable no condition to narrow the delete.
        clearTable(context, tableName, null);
    }

    public User getLastUser(Context context) {
        User user = null;
        // No WHERE or ORDER BY, so which row comes first is left to SQLite, and only that row is
        // read.
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName);
        // A null or empty cursor leaves user null, and that null is returned.
        if (cursor != null && cursor.moveToFirst()) {
            user = getUser(cursor);
        }
        // Closed on both the found and the not-found path.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return user;
    }

    public void save(Context context, User user) {
        ContentValues values = new ContentValues();
        // Stored as 1 or 0 to match the == 1 check in getUser.
        values.put("isGeneral", Integer.valueOf(user.isGeneral() ? 1 : 0));
        values.put("userId", Integer.valueOf(user.getUserId()));
        values.put("userToken", user.getUserToken());
        values.put("activityLocation", user.getActivityLocation());
        values.put("displayName", user.getDisplayName());
        values.put("officeTitle", user.getOfficeTitle());
        values.put("mobile", user.getMobile());
        values.put("officeLogo", user.getOfficeLogo());
        values.put("imagePath", user.getImagePath());
        values.put("showDeltaNetMenu", Integer.valueOf(user.isShowDeltaNetMenu() ? 1 : 0));
        values.put("locationId", Integer.valueOf(user.getLocationId()));
        values.put("lastName", user.getLastName());
        // Adds a new row; nothing here removes an earlier one first.
        insertRow(context, tableName, values);
    }

    public void updateLocationIdUser(Context context, int locationId) {
        ContentValues values = new ContentValues();
        values.put("locationId", Integer.valueOf(locationId));
        // No userId condition is given; the null filter leaves row choice to updateRow.
        updateRow(context, tableName, values, null);
    }

    public void updateUserImage(Context context, String image) {
        ContentValues values = new ContentValues();
        values.put("imagePath", image);
        updateRow(context, tableName, values, null);
    }

    public void updateUserName(Context context, String displayName) {
        ContentValues values = new ContentValues();
        values.put("displayName", displayName);
        updateRow(context, tableName, values, null);
    }

}
