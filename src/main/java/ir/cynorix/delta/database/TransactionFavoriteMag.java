/*
 * Keeps bookmarked magazine posts in the FAVORITE_MAG_ITEM table through a shared instance made on
 * first use. saveMagPost removes any row with the post's id, then inserts the post with the
 * current time in dateSort. getFavoriteMag reads every row back sorted on dateSort, newest first,
 * and getReadPostsId reduces that list to the ids in the same order.
 */
package ir.cynorix.delta.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

/**
 * Bookmarked magazine posts (FAVORITE_MAG_ITEM table), newest bookmark first.
 */
public class TransactionFavoriteMag extends BaseTransaction {
    private static TransactionFavoriteMag transactionFavoriteMag;

    private TransactionFavoriteMag() {
        super("FAVORITE_MAG_ITEM");
    }

    public static TransactionFavoriteMag getInstance() {
        if (transactionFavoriteMag == null) {
            transactionFavoriteMag = new TransactionFavoriteMag();
        }
        return transactionFavoriteMag;
    }

    public void saveMagPost(Context context, MagPost post) {
        // Deleting first means saving a post already bookmarked leaves one row for it, with a
        // fresh dateSort that moves it to the top of the list.
        delete(context, post.getId());
        ContentValues cv = new ContentValues();
        cv.put("id", post.getId());
        cv.put("title", post.getTitle());
        cv.put("date", post.getDate());
        cv.put("image", post.getImage());
        cv.put("author", post.getAuthor());
        cv.put("term_name", post.getTerm_name());
        cv.put("termId", post.getTermId());
        cv.put("commentStatus", post.getCommentStatus());
        cv.put("viewCount", post.getViewCount());
        // The current time in epoch milliseconds, saved as text; the DESC sort on this column in
        // getFavoriteMag puts the latest save first.
        cv.put("dateSort", String.valueOf(System.currentTimeMillis()));
        insertRow(context, tableName, cv);
    }

    public void delete(Context context, int id) {
        // Any exception from the delete is caught and dropped, so the caller gets no sign of
        // whether a row was removed.
        try {
            getDB(context).delete(tableName, "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
        }
    }

    public ArrayList<MagPost> getFavoriteMag(Context context) {
        ArrayList<MagPost> posts = new ArrayList<>();
        // Sorted newest bookmark first; an empty table or null cursor gives an empty list.
        Cursor cursor = queryCursor(context, "SELECT * FROM " + tableName + " ORDER BY dateSort DESC");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MagPost post = new MagPost();
                post.setId(cursor.getInt(cursor.getColumnIndex("id")));
                post.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                post.setDate(cursor.getString(cursor.getColumnIndex("date")));
                post.setImage(cursor.getString(cursor.getColumnIndex("image")));
                post.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                post.setTerm_name(cursor.getString(cursor.getColumnIndex("term_name")));
                post.setTermId(cursor.getString(cursor.getColumnIndex("termId")));
                post.setCommentStatus(cursor.getString(cursor.getColumnIndex("commentStatus")));
                post.setViewCount(cursor.getInt(cursor.getColumnIndex("viewCount")));
                posts.add(post);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return posts;
    }

    /** The ids of the bookmarked posts. */
    public ArrayList<Integer> getReadPostsId(Context context) {
        // Loads the full posts and keeps only their ids, so the order matches getFavoriteMag.
        ArrayList<Integer> ids = new ArrayList<>();
        for (MagPost post : getFavoriteMag(context)) {
            ids.add(post.getId());
        }
        return ids;
    }
}
