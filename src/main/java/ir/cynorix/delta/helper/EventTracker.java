/*
 * Writes each user event to the Android log at info level under one tag, as a kind label followed
 * by the values in brackets. Every public method forwards to record with its own label, and
 * several share a label (both logEvent forms, track and trackEvent). The source argument of
 * logEvent is not written.
 */
package ir.cynorix.delta.helper;

import android.util.Log;

import java.util.Arrays;

/** Logs the G1 screens' user events (what was chosen, searched, called). */
public class EventTracker {
    private static final String TAG = "G1Event";

    /**
     * Builds the message as the name, a space, then Arrays.toString of the values, so a single
     * event string shows as "[text]" and a null one as "[null]".
     */
    private static void record(String name, Object... values) {
        Log.i(TAG, name + " " + Arrays.toString(values));
    }

    public static void log(String event) {
        record("log", event);
    }

    public static void logEvent(String event) {
        record("event", event);
    }

    public static void logEvent(Object source, String event) {
        record("event", event);
    }

    public static void logSelection(String event) {
        record("selection", event);
    }

    public static void sendEvent(String event) {
        record("send", event);
    }

    /**
     * The caller's varargs array becomes record's array as it is, so its elements are listed:
     * track("a", 2) logs "track [a, 2]".
     */
    public static void track(Object... values) {
        record("track", values);
    }

    public static void trackEvent(Object... values) {
        record("track", values);
    }

    public static void trackBuildingType(String event) {
        record("buildingType", event);
    }

    public static void trackCall(String mobile) {
        record("call", mobile);
    }

    public static void trackSms(String mobile) {
        record("sms", mobile);
    }

    public static void trackDetail(Object... values) {
        record("detail", values);
    }

    public static void trackFilter(Object... values) {
        record("filter", values);
    }
}
