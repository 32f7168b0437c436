/*
 * The constructor looks up the Wi-Fi service from the application context; the class keeps no
 * state.
 */
package app.player.core;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiLockManager {

    public WifiLockManager(Context context) {
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }


}
