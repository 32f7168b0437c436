/*
 * Writes each search choice to the Android log at info level under one tag, as a label and the
 * values in brackets; trackFilter(1, 2) logs "filter [1, 2]".
 */
package ir.cynorix.delta.helper;

import android.util.Log;

import java.util.Arrays;

/** Logs the search steps' choices. */
public class SearchTracker {
    public static void trackFilter(Object... values) {
        Log.i("G1Search", "filter " + Arrays.toString(values));
    }

    public static void trackPropertyType(Object... values) {
        Log.i("G1Search", "propertyType " + Arrays.toString(values));
    }
}
