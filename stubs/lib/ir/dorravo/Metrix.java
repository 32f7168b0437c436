// Stand-in for the Metrix analytics SDK's facade, which no registry here serves. It sends
// nothing anywhere: each event is logged and kept in memory, in order.
package ir.dorravo;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Metrix {
    private static final String TAG = "Metrix";
    private static final List<t_2> events = new ArrayList<>();

    private Metrix() {
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
        t_2 event = new t_2(slug, attributes);
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    /** An event with no attributes (the older G2 screens call this form). */
    public static void newEvent(String slug) {
        newEvent(slug, null);
    }

    /** User attributes: logged and kept with the events (as an event named "userAttributes"). */
    public static void addUserAttributes(Map<String, String> attributes) {
        newEvent("userAttributes", attributes);
    }

    /** The events recorded so far, oldest first. */
    public static List<t_2> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
