/*
 * The constructor looks up the power service from the application context; the class keeps no
 * state.
 */
package app.player.core;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockManager {

    public WakeLockManager(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(
                Context.POWER_SERVICE);
    }


}
