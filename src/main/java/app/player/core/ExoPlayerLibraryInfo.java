/*
 * Keeps a comma-joined string of registered module names. registerModule appends the UI module
 * only once, because the set's add returns false on a repeat.
 */
package app.player.core;

import android.os.Build;

import java.util.HashSet;

public final class ExoPlayerLibraryInfo {
    public static String version;
    public static final HashSet<String> registeredModules;

    static {
        final String release = Build.VERSION.RELEASE;
        registeredModules = new HashSet<>();
        version = "goog.exo.core";
    }

    public static synchronized void registerModule() {
        if (registeredModules.add("goog.exo" + ".ui")) {
            version = version + ", goog.exo.ui";
        }
    }
}
