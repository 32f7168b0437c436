/*
 * Shows an update prompt whose title, feature list, link, force flag, callback and cancelable flag
 * are read in onCreate, so setForceUpdate has to be called before the dialog is first shown.
 * onCreate inflates the layout, binds views with ButterKnife, sizes the window and wires a
 * download button that opens downloadUrl; when the update is not forced, a continue row dismisses
 * the dialog and then forwards the click. The card handler can open a link, hand off to a store
 * app, or queue a system DownloadManager request, whose completion broadcast reaches a receiver
 * registered in onStart and removed in onStop. A nested AsyncTask can instead stream an APK into
 * the public Downloads folder while swapping the button rows for a progress bar.
 */
package ir.cynorix.delta.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.util.Constants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ForceUpdateDialog extends Dialog {

    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.tvDescriptionUpdate)
    BaseTextView tvDescriptionUpdate;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.btnCancel)
    BaseTextView btnCancel;
    @BindView(R.id.ProgressBar)
    ProgressBar ProgressBar;
    @BindView(R.id.rlBtn)
    BaseRelativeLayout rlBtn;
    @BindView(R.id.tvWating)
    BaseTextView tvWating;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.cvGooglePlay)
    CardView cvGooglePlay;
    @BindView(R.id.cvCafeBazar)
    CardView cvCafeBazar;
    @BindView(R.id.cvDirectDownload)
    CardView cvDirectDownload;
    @BindView(R.id.rlBtnDl)
    BaseLinearLayout rlBtnDl;
    @BindView(R.id.rlProgress)
    BaseRelativeLayout rlProgress;
    @BindView(R.id.btnDownload)
    BaseRelativeLayout btnDownload;
    /**
     * Filled only by setForceUpdate and read in onCreate; until it is called, the strings and the
     * list are null and both flags are false, so the dialog is not cancelable by default.
     */
    private boolean isForce;
    private ArrayList<String> features;
    private String downloadUrl;
    private String versionName;
    private View.OnClickListener onClickListener;
    private boolean isCancelabe;

    public ForceUpdateDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Downloads one URL to a fixed file and drives the dialog's views from the UI-thread
     * callbacks. The context and every view are held through weak references so a running task
     * does not hold the dialog's views, and each callback reads the references again because they
     * may have been cleared.
     */
    private static class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private final WeakReference<View> rlBtnDl;
        private final WeakReference<View> tvWatingWeak;
        private final WeakReference<View> dividerWeak;
        private final WeakReference<View> rlBtnWeak;
        private final WeakReference<View> rlProgressWeak;
        private final WeakReference<ProgressBar> progresBarWeak;
        private final WeakReference<Context> contextWeak;

        /**
         * The parameter order differs from the field order: callers pass rlBtn before rlBtnDl and
         * the progress bar before rlProgress.
         */
        DownloadFileFromURL(Context context, View rlBtn, View rlBtnDl, ProgressBar ProgressBar, View rlProgress, View divider, View tvWating) {
            this.contextWeak = new WeakReference<>(context);
            this.rlBtnDl = new WeakReference<>(rlBtnDl);
            this.rlBtnWeak = new WeakReference<>(rlBtn);
            this.progresBarWeak = new WeakReference<>(ProgressBar);
            this.rlProgressWeak = new WeakReference<>(rlProgress);
            this.dividerWeak = new WeakReference<>(divider);
            this.tvWatingWeak = new WeakReference<>(tvWating);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            String path = null;
            try {
                // The target is always delta.apk in the public Downloads folder, and an older copy
                // is deleted first so each run starts from a new file.
                String fileName = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/delta" + ".apk";
                File file = new File(fileName);
                if (file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                }
                URL url = new URL(f_url[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // The length comes from the first connection, while the bytes are read through a
                // second stream from url.openStream(); the length is only used to compute the
                // percentage.
                int lenghtOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(fileName);
                byte[] data = new byte[4096];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes read so far, e.g. 2048 of 8192 bytes gives (int)(2048 *
                    // 100.0 / 8192) = 25. It is published as a string because the task's progress
                    // type is String.
                    int progress_update = (int) (total * 100.0 / lenghtOfFile);
                    publishProgress(progress_update + "");
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // path is assigned only after the loop ends and the streams close, so an exception
                // part-way through the download returns null.
                path = fileName;
            } catch (Exception e) {
            }
            return path;
        }

        /**
         * Parses the published percentage back to an int; nothing happens if the bar has already
         * been collected.
         */
        protected void onProgressUpdate(String... values) {
            ProgressBar ProgressBar = progresBarWeak.get();
            if (ProgressBar != null) {
                ProgressBar.setProgress(Integer.parseInt(values[0]));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressBar ProgressBar = progresBarWeak.get();
            View divider = dividerWeak.get();
            View tvWating = tvWatingWeak.get();
            View rlBtnDl = this.rlBtnDl.get();
            View rlBtn = rlBtnWeak.get();
            View rlProgress = rlProgressWeak.get();
            if (ProgressBar != null) {
                ProgressBar.setProgress(0);
                rlBtnDl.setVisibility(View.INVISIBLE);
                rlBtn.setVisibility(View.INVISIBLE);
                divider.setVisibility(View.INVISIBLE);
                ProgressBar.setVisibility(View.VISIBLE);
                tvWating.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(String path) {
            Context context = contextWeak.get();
            if (context == null) {
                return;
            }
            ProgressBar ProgressBar = progresBarWeak.get();
            View rlBtn = rlBtnWeak.get();
            View rlBtnDl = this.rlBtnDl.get();
            View divider = dividerWeak.get();
            View tvWating = tvWatingWeak.get();
            View rlProgress = rlProgressWeak.get();
            if (ProgressBar != null && rlBtnWeak != null) {
                ProgressBar.setProgress(0);
                rlBtn.setVisibility(View.VISIBLE);
                rlBtnDl.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                ProgressBar.setVisibility(View.INVISIBLE);
                tvWating.setVisibility(View.INVISIBLE);
                rlProgress.setVisibility(View.INVISIBLE);
            }
            if (path != null) {
                File downloadPath = new File(path);
            } else {
                Toast.makeText(context, "خطایی رخ داده لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Prefixes Constants.Download_Base_Url to downloadUrl and starts the task only when the result
     * is non-empty and passes URLUtil.isValidUrl. An empty downloadUrl leaves apkUrl empty, so no
     * download starts.
     */
    private void autoUpdate() {
        String apkUrl = "";
        if (!downloadUrl.isEmpty()) {
            apkUrl = Constants.Download_Base_Url + downloadUrl;
        }
        if (!TextUtils.isEmpty(apkUrl)) {
            if (URLUtil.isValidUrl(apkUrl)) {
                DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL(getContext(), rlBtn, rlBtnDl, ProgressBar, rlProgress, divider, tvWating);
                downloadFileFromURL.execute(apkUrl);
            }
        }
    }

    /**
     * Sends a VIEW intent for downloadUrl restricted to the store package named here; if no
     * activity in that package can take it, the ActivityNotFoundException is swallowed and nothing
     * opens.
     */
    private void downloadCafeBazar() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            intent.setPackage("com.farsitel.bazaar");
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e2) {
        }
    }

    /**
     * Asks PackageManager for the store package's info: NameNotFoundException means the package is
     * absent, while a SecurityException is counted as present.
     */
    private boolean hasBazaar() {
        try {
            getContext().getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            return false;
        } catch (SecurityException localSecurityException) {
            return true;
        }
    }

    /**
     * Makes the window background transparent so only the inflated layout is drawn. The width is
     * 80% of the screen width capped at R.dimen.max_dialog_width, e.g. a 1080 px screen gives
     * min(864, cap), and the height wraps the content.
     */
    private void setDialogSize() {
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager wManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wManager != null) {
                Point point = Constants.getScreenSize(wManager);
                int widthfunc = (int) Math.min((point.x * 0.8), getContext().getResources().getDimensionPixelSize(R.dimen.max_dialog_width));
                window.setLayout(widthfunc, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View mRootView = View.inflate(getContext(), R.layout.force_update_dialog, null);
        setContentView(mRootView);
        // Binding has to follow setContentView and come before any bound field is touched below.
        ButterKnife.bind(this, mRootView);
        Constants.setBackgroundProgress(getContext(), ProgressBar);
        // Uses the flag stored by setForceUpdate, so it has to be set before the first show.
        setCancelable(isCancelabe);
        setDialogSize();
        // Appends a newline after each entry, e.g. ["A", "B"] becomes "A\nB\n". An empty list
        // clears the text, and a null list leaves the layout's own text.
        if (this.features != null) {
            StringBuilder support = new StringBuilder();
            for (int i = 0; i < features.size(); i++) {
                support.append(features.get(i));
                support.append("\n");
            }
            if (support.length() > 0) {
                tvDescriptionUpdate.setText(support);
            } else {
                tvDescriptionUpdate.setText(null);
            }

        }
        tvTitle.setText(versionName);
        // The store card and the card row are hidden, leaving the single download button as the
        // way to update.
        cvGooglePlay.setVisibility(View.GONE);
        rlBtnDl.setVisibility(View.GONE);
        btnDownload.setVisibility(View.VISIBLE);
        // Builds a VIEW intent for the update link and starts it through the dialog's context.
        btnDownload.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            if (TextUtils.equals("google", "bazar")) {
                if (hasBazaar()) {
                    downloadCafeBazar();
                } else {
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=ir.cynorix.delta"));
                }
            } else {
                i.setData(Uri.parse(downloadUrl));
            }
            getContext().startActivity(i);
        });
        // A forced update hides the continue row so the dialog can only be left through the
        // download button. Otherwise the continue row dismisses first and then calls the caller's
        // listener, which may be null.
        if (isForce) {
            rlBtnDl.setVisibility(View.GONE);
            rlBtn.setVisibility(View.GONE);
            btnDownload.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setText(getContext().getString(R.string.continue_version));
            rlBtn.setVisibility(View.VISIBLE);
            rlBtn.setOnClickListener(v -> {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        getContext().registerReceiver(downloadReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContext().unregisterReceiver(downloadReceiver);
    }

    @OnClick({R.id.cvGooglePlay, R.id.cvCafeBazar, R.id.cvDirectDownload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvGooglePlay:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(downloadUrl));
                getContext().startActivity(i);
                break;
            case R.id.cvCafeBazar:
                downloadCafeBazar();
                break;
            case R.id.cvDirectDownload:
                // Queues the APK with the system DownloadManager into the app-specific external
                // Downloads folder and shows the spinner; downloadReceiver hides it when a
                // completion broadcast arrives.
                DownloadManager mgr = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                Uri downloadUri = Uri.parse("https://app-host.example/downloads/apis/mag.apk");
                DownloadManager.Request request = new DownloadManager.Request(
                        downloadUri);
                request.setTitle("مجله دلتا");
                request.setDescription("لطفا منتظر بمانید...");
                request.setDestinationInExternalFilesDir(getContext(), Environment.DIRECTORY_DOWNLOADS,
                        "deltaMag.apk");
                mgr.enqueue(request);
                progress.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only stores the values; onCreate runs once on the first show and copies them into the views
     * then, so later calls do not update a dialog that is already created.
     */
    public void setForceUpdate(String versionName, boolean isForce, ArrayList<String> features, String downloadUrl, View.OnClickListener onClickListener, boolean isCancelable) {
        this.versionName = versionName;
        this.isForce = isForce;
        this.features = features;
        this.downloadUrl = downloadUrl;
        this.onClickListener = onClickListener;
        this.isCancelabe = isCancelable;
    }

    /**
     * On a completion broadcast, hides the spinner, shows a toast, and one second later opens the
     * system downloads list through the dialog's context.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            progress.setVisibility(View.GONE);
            Toast.makeText(context, "دانلود به صورت کامل انجام شد و از پوشه دانلود آن را نصب کنید", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() ->
                    getContext().startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)), 1000);
        }
    };
}
