/*
 * Stores one campaign user in the CAMPAIGN_USER table through a shared instance made on first use.
 * save clears the table, then inserts the user's fields with booleans as 0/1. getLastUser reads
 * the first row back into a CampaignUser, taking only 1 as true. deleteUsr empties the table.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignUser;

/**
 * The one saved campaign user (CAMPAIGN_USER table).
 */
public class TransactionCampaignUser extends BaseTransaction {
    private static TransactionCampaignUser transactionCampaignUser;

    private TransactionCampaignUser() {
        super("CAMPAIGN_USER");
    }

    public static TransactionCampaignUser getInstance() {
        if (transactionCampaignUser == null) {
            transactionCampaignUser = new TransactionCampaignUser();
        }
        return transactionCampaignUser;
    }

    public void deleteUsr(Context context) {
        // No where clause is passed, so every row is removed.
        clearTable(context, tableName, null);
    }

    /** Replaces the saved campaign user. */
    public void save(Context context, CampaignUser user) {
        // Clearing before the insert keeps a single row, so the first row getLastUser reads is the
        // user saved last.
        clearTable(context, tableName, null);
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("mobile", user.getMobile());
        values.put("refCode", user.getRefCode());
        values.put("friendsCount", user.getFriendsCount());
        values.put("points", user.getPoints());
        // Booleans go in as 1 or 0 so that getLastUser's check against 1 restores them.
        values.put("hasActiveQuiz", user.isHasActiveQuiz() ? 1 : 0);
        values.put("isNotActivated", user.isNotActivated() ? 1 : 0);
        values.put("isNotRegistered", user.isNotRegistered() ? 1 : 0);
        insertRow(context, tableName, values);
    }

    /** The saved campaign user, or null. */
    public CampaignUser getLastUser(Context context) {
        CampaignUser user = null;
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName);
        // Only the first row is read; an empty table or null cursor returns null.
        if (cursor != null && cursor.moveToFirst()) {
            user = new CampaignUser();
            user.setName(cursor.getString(cursor.getColumnIndex("name")));
            user.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
            user.setRefCode(cursor.getString(cursor.getColumnIndex("refCode")));
            user.setFriendsCount(cursor.getInt(cursor.getColumnIndex("friendsCount")));
            user.setPoints(cursor.getInt(cursor.getColumnIndex("points")));
            user.setHasActiveQuiz(cursor.getInt(cursor.getColumnIndex("hasActiveQuiz")) == 1);
            user.setNotActivated(cursor.getInt(cursor.getColumnIndex("isNotActivated")) == 1);
            user.setNotRegistered(cursor.getInt(cursor.getColumnIndex("isNotRegistered")) == 1);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return user;
    }
}
