/*
 * A splash screen that checks for an app update before moving on. setPresenter attaches the view
 * to SplashPresenter and starts a connection check. When offline, it proceeds or asks for storage
 * permission. When online, it reads the installed version, shows its name and calls
 * presenter.checkVersion. A new version brings up ForceDownloadDialog: accepting downloads the APK
 * through DownloadManager and opens it with the installer when done, while rejecting proceeds.
 * onSplashReady starts a timer thread that opens MainActivity after about three seconds.
 */
package ir.cynorix.delta.view;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.activities.MainActivity;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.listeners.PayDialogListener;
import ir.cynorix.delta.interfaces.VersionCheckView;
import ir.cynorix.delta.presenters.SplashPresenter;
import ir.cynorix.delta.dialogs.ForceDownloadDialog;
import ir.cynorix.delta.helper.ConnectionHelper;
import ir.cynorix.delta.retrofit.ApiConfig;
import ir.cynorix.delta.retrofit.respObject.VersionResponse;

import java.io.File;

public class SplashView extends RelativeLayout implements ConnectionListener, VersionCheckView {

    /**
     * Set in the dialog's accept handler; downloadUpdate falls back to the splash timer while it
     * is null.
     */
    String downloadUrl;

    @BindView(R.id.ivLogo)
    AppCompatImageView ivLogo;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Stays 0 if the package lookup fails, and 0 is then what checkVersion receives.
     */
    int versionCode = 0;

    SplashPresenter presenter;

    Activity activity;

    /**
     * Held so onDetachedFromWindow can unregister a receiver whose download never completed.
     */
    BroadcastReceiver downloadReceiver;

    public SplashView(Activity context) {
        super(context);
        this.activity = context;
        inflate(context, R.layout.activity_splash, this);
        ButterKnife.bind(this);
    }

    private void showUpdateDialog(final VersionResponse versionResponse) {
        final ForceDownloadDialog dialog = new ForceDownloadDialog(activity,
                versionResponse.getFeatures(), versionResponse.getVersionName(), versionResponse.isForce());

        dialog.setListener(new PayDialogListener() {
            @Override
            public void accepted(String answer) {
                downloadUrl = ApiConfig.BASE_URL + versionResponse.getUrl();
                // Both read and write must be granted to download now; otherwise the presenter is
                // asked for permission, and downloadUrl stays in the field for a later
                // downloadUpdate call.
                if (hasWriteStoragePermission() && hasReadStoragePermission())
                    downloadUpdate();
                else presenter.requestDownloadPermission();
                dialog.dismiss();
            }

            @Override
            public void rejected() {
                dialog.dismiss();
                presenter.proceed();
            }
        });
        dialog.show();
    }

    private void startConnectivityWatch() {
        ConnectionHelper.checkConnection(activity, this);
    }

    private void startSplashTimer() {
        // waits about three seconds, then opens the main screen
        Thread mSplashThread = new Thread() {
            int wait = 0;

            @Override
            public void run() {
                try {
                    super.run();
                    // Fifteen 200 ms sleeps reach 3000 ms. An exception ends the wait early, but
                    // the finally block still opens MainActivity.
                    while (wait < 3000) {
                        sleep(200);
                        wait += 200;
                    }
                } catch (Exception e) {
                    String s = e.getMessage();
                } finally {
                    // This runs on the timer thread, which starts MainActivity and finishes the
                    // splash activity.
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        };
        mSplashThread.start();
    }

    private boolean hasWriteStoragePermission() {
        String WRITE_EXTERNAL_STORAGE
                = "android.permission.WRITE_EXTERNAL_STORAGE";
        return activity.checkCallingOrSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasReadStoragePermission() {
        String READ_EXTERNAL_STORAGE
                = "android.permission.READ_EXTERNAL_STORAGE";
        return activity.checkCallingOrSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void setVersion(String version) {
        tvVersion.setText(version);
    }

    @Override
    public void onSplashReady() {
        startSplashTimer();
    }

    @Override
    public void onVersionResponse(VersionResponse versionResponse) {
        // Without a new version, the flow goes on only when both storage permissions are held;
        // otherwise the presenter requests them. onVersionError and the offline path follow the
        // same rule.
        if (versionResponse.isHasNew()) {
            showUpdateDialog(versionResponse);
        } else if (hasWriteStoragePermission() && hasReadStoragePermission())
            presenter.proceed();
        else
            presenter.requestStoragePermission();
    }

    @Override
    public void onVersionError(String err) {
        if (hasWriteStoragePermission() && hasReadStoragePermission())
            presenter.proceed();
        else
            presenter.requestStoragePermission();
    }

    public void downloadUpdate() {

        final String DELTA_DOWNLOAD = ".apk";
        final String apkName = "delta";
        // The APK always goes to the public Downloads folder as "delta.apk", and any existing file
        // there is deleted first so the download starts from an empty path.
        final String uniquePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        final String fullPath = uniquePath + apkName + DELTA_DOWNLOAD;
        final Uri destination = Uri.parse("file://" + fullPath);

        final File apk = new File(fullPath);
        if (apk.exists()) apk.delete();

        if (downloadUrl != null) {
            final long downloadId;
            final DownloadManager downloadManager;
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setDescription("دانلود نسخه ی جدید");
            request.setTitle("دلتا");
            request.setDestinationUri(destination);

            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns the id that the completion receiver later uses to get the file's URI
            // and MIME type.
            downloadId = downloadManager.enqueue(request);

            BroadcastReceiver onComplete = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), downloadManager.getMimeTypeForDownloadedFile(downloadId));
                    activity.startActivity(install);
                    // The receiver unregisters itself and clears the field, so
                    // onDetachedFromWindow does not unregister it a second time.
                    activity.unregisterReceiver(this);
                    downloadReceiver = null;
                    activity.finish();
                }
            };
            downloadReceiver = onComplete;
            activity.registerReceiver(onComplete,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } else {
            // With no URL the update is skipped and the normal splash timer runs instead.
            startSplashTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If the view leaves the window before the download finishes, the pending receiver is
        // unregistered here.
        if (downloadReceiver != null) {
            activity.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    public void finishView() {
        activity.finish();
    }

    public void retryOrExit() {
        presenter.proceed();
    }

    @Override
    public void onConnectionState(boolean state) {
        if (!state) {
            if (hasWriteStoragePermission() && hasReadStoragePermission())
                presenter.proceed();
            else
                presenter.requestStoragePermission();
        } else {
            PackageManager pm = activity.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(activity.getPackageName(), 0);
                String versionName = pi.versionName;
                versionCode = pi.versionCode;
                setVersion(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Runs even when the package lookup failed, sending versionCode as it stood, which is
            // 0 on the first attempt.
            presenter.checkVersion(versionCode);
        }
    }

    /**
     * The entry point of the splash flow: it attaches the view and then starts the connection
     * check, which drives every later step.
     */
    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
        startConnectivityWatch();
    }
}
