/*
 * Puts small status views over a root ViewGroup, each marked with a string tag. Adding a view
 * replaces the earlier one with that tag, and hiding removes it by tag. Loading uses a
 * ProgressBar, the empty message a TextView, and lost connection a NetworkFaildView. Many public
 * methods are other names that forward to these same operations; the network ones are instance
 * methods, and the rest are static.
 */
package ir.cynorix.delta.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.cusomviews.NetworkFaildView;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.retrofit.ErrorType;

/** Loading, empty and lost-connection states laid over a screen's root view. */
public class LoadingHelper {
    /**
     * findViewWithTag searches root and all its descendants, so a view carrying one of these tags
     * anywhere under root is treated as the overlay.
     */
    private static final String LOADING = "g1_loading";
    private static final String MESSAGE = "g1_message";
    private static final String NETWORK = "g1_network";
    /**
     * Indexes 0-11, so a 1-based Jalali month must have one subtracted; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private static void remove(ViewGroup root, String tag) {
        View v = root.findViewWithTag(tag);
        // Removes the view from its own parent, which may be a descendant of root rather than root
        // itself; only the first match found is removed.
        if (v != null) ((ViewGroup) v.getParent()).removeView(v);
    }

    private static void add(ViewGroup root, View v, String tag) {
        // Removing first means that calling a show method twice replaces the view instead of
        // stacking a second one.
        remove(root, tag);
        v.setTag(tag);
        // FrameLayout params with CENTER gravity float the view over the middle of the content.
        // Other ViewGroups place it by their own rules, for example after the last child of a
        // LinearLayout.
        if (root instanceof FrameLayout) {
            root.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            root.addView(v);
        }
    }

    public static void showLoading(ViewGroup root, Context context) {
        add(root, new ProgressBar(context), LOADING);
    }

    public static void hideLoading(ViewGroup root) {
        remove(root, LOADING);
    }

    /** A loader over the whole activity. */
    public static void showLoading(Activity activity) {
        // Uses the activity's content container as root and the activity itself as the Context.
        showLoading((ViewGroup) activity.findViewById(android.R.id.content), activity);
    }

    public static void show(ViewGroup root, Context context) {
        showLoading(root, context);
    }

    public static void hide(ViewGroup root) {
        hideLoading(root);
    }

    public static void showProgress(ViewGroup root, Context context) {
        showLoading(root, context);
    }

    public static void hideProgress(ViewGroup root) {
        hideLoading(root);
    }

    public static void startLoading(ViewGroup root, Context context) {
        showLoading(root, context);
    }

    public static void stopLoading(ViewGroup root) {
        hideLoading(root);
    }

    public static void showOverlay(ViewGroup root, Context context) {
        showLoading(root, context);
    }

    public static void hideOverlay(ViewGroup root) {
        hideLoading(root);
    }

    private static void showMessage(ViewGroup root, Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        add(root, tv, MESSAGE);
    }

    public static void showEmptyState(ViewGroup root, Context context) {
        // Shows the same text as showNotFound, under the message tag, replacing any earlier
        // message view.
        showMessage(root, context, "موردی یافت نشد");
    }

    public static void showNotFound(ViewGroup root, Context context) {
        showMessage(root, context, "موردی یافت نشد");
    }

    public static boolean isTimeout(String message) {
        // True only when the text equals the Timeout error's message exactly.
        return ErrorType.Timeout.getMessage().equals(message);
    }

    public static String getMonthName(int index) {
        return MONTHS[index];
    }

    /** Opens the share chooser with the text. */
    public static void shareText(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Starts the chooser from whatever activity AppController reports as current, so one must
        // exist. The title serves as both the subject and the chooser heading.
        AppController.getCurrentActivity().startActivity(Intent.createChooser(intent, title));
    }

    /** Shows the lost-connection panel, whose exit and retry buttons report to listener. */
    public void showNetworkError(Activity activity, ViewGroup root, ConnectionListener2 listener) {
        // The panel uses the activity as its context and is added under the network tag, so a
        // second call replaces the earlier panel.
        NetworkFaildView view = new NetworkFaildView(activity);
        view.setInterface(listener);
        add(root, view, NETWORK);
    }

    public void showConnectionError(Activity activity, ViewGroup root, ConnectionListener2 listener) {
        showNetworkError(activity, root, listener);
    }

    public void showNetworkFailed(Activity activity, ViewGroup root, ConnectionListener2 listener) {
        showNetworkError(activity, root, listener);
    }

    public void showNoConnection(Activity activity, ViewGroup root, ConnectionListener2 listener) {
        showNetworkError(activity, root, listener);
    }

    public void showNoNetwork(Activity activity, ViewGroup root, ConnectionListener2 listener) {
        showNetworkError(activity, root, listener);
    }
}
