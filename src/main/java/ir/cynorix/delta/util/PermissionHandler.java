package ir.cynorix.delta.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The storage and camera permissions the image pickers need: checks, requests, and the app's
 * settings page. Written from its callers.
 */
public class PermissionHandler {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static boolean hasAllPermissions(Context context) {
        if (context == null) return false;
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode) {
        if (activity != null) ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
    }

    @SuppressWarnings("deprecation")
    public static void requestPermissions(Fragment fragment, int requestCode) {
        fragment.requestPermissions(PERMISSIONS, requestCode);
    }

    /** Opens the app's settings page, where the user can grant what was refused. */
    public static void showSettingPermissionPage(Activity activity, boolean finish) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        if (finish) activity.finish();
    }
}
