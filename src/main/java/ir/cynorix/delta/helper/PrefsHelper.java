/*
 * Reads and writes one private SharedPreferences file through the application context from
 * AppController, fetched again on every call. Writes use apply, so they return at once and are
 * saved in the background. Several names forward to the same put and get methods. Missing keys
 * read as an empty string, -1 for ints, the given default for booleans and 1 for the text scale.
 */
package ir.cynorix.delta.helper;

import android.content.Context;
import android.content.SharedPreferences;

import ir.cynorix.delta.controller.AppController;

/** The G1 screens' answers (city, building type, ranges, ...) kept in one preferences file. */
public class PrefsHelper {
    private static SharedPreferences prefs() {
        return AppController.getAppContext().getSharedPreferences("g1_prefs", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // Each write opens its own editor and applies only that key. Reading a string key with
        // getInt throws ClassCastException.
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value) {
        put(key, value);
    }

    public static void save(String key, boolean value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void setInt(String key, int value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInt(String key) {
        // -1 stands for a missing key, so a stored 0 remains distinct from unset.
        return prefs().getInt(key, -1);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static float getTextScale() {
        // No method in this class writes a float, so this reads 1 unless textScale was stored as a
        // float elsewhere.
        return prefs().getFloat("textScale", 1f);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
