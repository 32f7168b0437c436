/*
 * Reads the PROVINCE table, mapping each row's id, orderIndex and name into a Province and
 * returning them ordered by orderIndex.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.Cursor;

import ir.cynorix.delta.service.ResponseModel.Province;

import java.util.ArrayList;

public class TransactionProvince extends BaseTransaction {

    private static TransactionProvince transactionState;

    private TransactionProvince() {
        super("PROVINCE");
    }

    /**
     * Builds the one instance on the first call and returns that same object on each later call.
     */
    public static TransactionProvince getInstance() {
        if (transactionState == null) {
            transactionState = new TransactionProvince();
        }
        return transactionState;
    }

    private Province getState(Cursor cursor) {
        Province state = new Province();
        state.setId(cursor.getInt(cursor.getColumnIndex("id")));
        state.setOrder(cursor.getInt(cursor.getColumnIndex("orderIndex")));
        state.setName(cursor.getString(cursor.getColumnIndex("name")));
        return state;
    }

    /**
     * Rows come back in ascending orderIndex; the list is empty when the table holds no rows.
     */
    public ArrayList<Province> getStates(Context context) {
        ArrayList<Province> provinces = new ArrayList<>();
        Cursor cursor = queryCursor(context,"SELECT * FROM " + tableName + " ORDER BY orderIndex");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                provinces.add(getState(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return provinces;
    }

}
