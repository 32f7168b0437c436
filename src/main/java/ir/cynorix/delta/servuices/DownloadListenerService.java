/*
 * Reacts to the download-complete broadcast by looking up the finished download, storing its local
 * file path under "downloadPath" in the default shared preferences, and opening the package
 * installer for it. onReceive passes the download id to getDownloadedFilePath, which queries
 * DownloadManager. That method returns a path only for a successful download with a local URI. On
 * any other outcome it returns null and onReceive stops before touching preferences. On Android N
 * and later the install intent carries DownloadManager's URI for the download rather than a file
 * URI.
 */
package ir.cynorix.delta.servuices;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import ir.cynorix.delta.controller.AppController;

import java.io.File;

public class DownloadListenerService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("got here");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // -1 is the fallback when the extra is absent, and getDownloadedFilePath returns null
            // for it.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String filePath = getDownloadedFilePath(context, downloadId);
            if (filePath == null) {
                return;
            }
            editor.putString("downloadPath", filePath);
            editor.commit();
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri = Uri.fromFile(new File(filePath));
            // From N onward the file URI built above is replaced by DownloadManager's URI for the
            // same id, and FLAG_GRANT_READ_URI_PERMISSION below lets the installer read it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                apkUri = downloadManager.getUriForDownloadedFile(downloadId);
            }
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // The launch goes through AppController rather than an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is set for it.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppController.getInstance().startActivity(installIntent);
        }
    }

    private String getDownloadedFilePath(Context context, long downloadId) {
        if (downloadId == -1) {
            return null;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return null;
        }
        // Filtering by a single id gives at most one row, so only the first row is read.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor on every return path, including the early null
        // returns.
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                return null;
            }
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (localUri == null) {
                return null;
            }
            return Uri.parse(localUri).getPath();
        } finally {
            cursor.close();
        }
    }
}
