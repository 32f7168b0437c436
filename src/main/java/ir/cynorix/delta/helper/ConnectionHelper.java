/*
 * Two unrelated helpers: one reports network connectivity to a listener synchronously, the other
 * collects the EditText fields of a view tree.
 */
package ir.cynorix.delta.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

import ir.cynorix.delta.interfaces.ConnectionListener;

public class ConnectionHelper {
    /** Tells the listener at once whether a network is connected. */
    public static void checkConnection(Context context, ConnectionListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        listener.onConnectionState(info != null && info.isConnected());
    }

    /** Every EditText under root, depth first. */
    public static ArrayList<EditText> findEditTexts(ViewGroup root) {
        ArrayList<EditText> out = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof EditText) out.add((EditText) child);
            else if (child instanceof ViewGroup) out.addAll(findEditTexts((ViewGroup) child));
        }
        return out;
    }
}
