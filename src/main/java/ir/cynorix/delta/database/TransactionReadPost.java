/*
 * Records post ids as read by storing them in the READ_POST table, and returns the stored ids so
 * callers can tell which posts have been read.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class TransactionReadPost extends BaseTransaction {

    private static TransactionReadPost readPost;


    private TransactionReadPost() {
        super("READ_POST");
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TransactionReadPost getInstance() {
        if (readPost == null) {
            readPost = new TransactionReadPost();
        }
        return readPost;
    }

    /**
     * Collects the id column of each row in the order the database returns them; the list is empty
     * when nothing is recorded.
     */
    public ArrayList<Integer> getReadPostsId(Context context) {
        ArrayList<Integer> articleIds = new ArrayList<>();
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                articleIds.add(cursor.getInt(cursor.getColumnIndex("id")));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return articleIds;
    }

    /**
     * Inserts articleId as a new row without first checking whether it is already stored.
     */
    public void saveMagPost(Context context, int articleId) {
        ContentValues cv = new ContentValues();
        cv.put("id", articleId);
        insertRow(context, tableName, cv);
    }

}
