/*
 * A base fragment with shared helpers for screens. On creation it caps the font scale at 1.2 and
 * forces the app language's locale and layout direction onto the resources. It also offers
 * animated fragment replacement in the activity's frameLayout container, status bar colouring,
 * HTML parsing and a rounded "pill" span for acknowledge text. Server validation errors are shown
 * as a dialog, or as a toast when no messages exist. resume, isHiddenNavigation and onPopBackStack
 * are default hooks that subclasses may override.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.cynorix.delta.R;
import ir.cynorix.delta.bottomNavigation.registerEstate.InfoListDialog;
import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.location.LocationActivity;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class BaseFragment extends Fragment {
    /**
     * Public field starting at 0; this class neither reads nor changes it.
     */
    public int currentCityId = 0;

    /**
     * Recurses into nested groups, so every descendant is changed, but the group passed in is not.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);

            if (view instanceof ViewGroup)
                enableDisableViewGroup((ViewGroup) view, enabled);
        }
    }

    /**
     * Keeps count - 3 characters and appends "...", so the result is exactly count long: count 10
     * on a 15-character text gives 7 characters plus "...". count must be at least 3, or substring
     * throws.
     */
    public static void ellipsizeText(TextView tv, int count) {

        if (tv.getText().length() > count) {
            String str = tv.getText().toString();
            String substring = str.substring(0, count - 3);
            tv.setText(substring + "...");
        }
    }

    /**
     * Acts only above 1.2. It writes 1.2 into the passed Configuration and sets scaledDensity to
     * 1.2 × density (density 3.0 gives 3.6), then pushes both into the resources.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.2) {
            configuration.fontScale = (float) 1.2;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null)
                wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Does nothing when detached. The fragment replaces whatever is in R.id.frameLayout under the
     * given tag and is not added to the back stack.
     */
    public void loadFragment(Fragment fragment, String tag) {
        if (getActivity() == null)
            return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Enter and exit animations for this transaction, and pop animations for its reversal.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        ft.replace(R.id.frameLayout, fragment, tag);
        ft.commit();
    }

    /**
     * Requires an attached activity. It adds the light-status-bar flag to the view's system UI
     * flags and then sets the colour, on Lollipop and later only.
     */
    protected void applyStatusBarColor(int color, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();

            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);

            // finally change the color
            window.setStatusBarColor(color);
        }
    }

    /**
     * Draws its text inside a rounded rectangle (white background, red text) with PADDING_X on
     * each side, so the span is the text width plus 70 px.
     */
    public static class RoundedBackgroundSpan extends ReplacementSpan {
        private static final int CORNER_RADIUS = 80;
        private static final int PADDING_X = 35;
        private static final int PADDING_y = 20;
        private int backgroundColor = 0;
        private int textColor = 0;

        public RoundedBackgroundSpan(Context context) {
            backgroundColor = context.getResources().getColor(R.color.white);
            textColor = context.getResources().getColor(R.color.redColor);

        }

        private float measureText(Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            // The rectangle spans the line from top to bottom; the text sits PADDING_X in from the
            // left edge on baseline y.
            float width = paint.measureText(text.subSequence(start, end).toString());
            RectF rect = new RectF(x, top, x + width + PADDING_X * 2, bottom);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, (float) CORNER_RADIUS, (float) CORNER_RADIUS, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + PADDING_X, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Must equal the width drawn so following text starts after the pill; fm is left
            // untouched, so the line height does not change.
            return (int) (paint.measureText(text.subSequence(start, end).toString()) + PADDING_X + PADDING_X);
        }
    }

    /**
     * Picks the back icon from the language direction: ic_back_english for LTR, ic_back otherwise.
     */
    public void checkArrowRtlORLtr(View imageBtn) {
        imageBtn.setBackgroundResource(Constants.getLanguage().getDirection() == DirectionEnum.LTR ? R.drawable.ic_back_english : R.drawable.ic_back);
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on Android N and later, and the one-argument form on older
     * releases.
     */
    public Spanned createHtmlText(String text) {
        Spanned html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(text);
        }
        return html;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The font scale is capped before the locale is applied, and both changes update the
        // shared resources.
        adjustFontScale(getResources().getConfiguration());

        // Sets the locale and layout direction from the app language; any exception is swallowed,
        // so creation continues with the existing configuration.
        try {
            Configuration configuration = getResources().getConfiguration();
            configuration.locale = Constants.getLanguage().getLocale();
            configuration.setLayoutDirection(configuration.locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        } catch (Exception e) {
        }

    }

    /**
     * Does not finish now; it installs a click listener that finishes the host activity, which is
     * looked up again when the click happens.
     */
    public void finishFragment(View view) {
        if (getActivity() == null)
            return;
        view.setOnClickListener(v -> getActivity().finish());
    }

    protected SpannableStringBuilder createAcknowledgeText(Context context, String mainText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(mainText + "\n\n");
        // start is taken after the two newlines, so only the fixed label gets the red, bold and
        // pill spans.
        int start = ssb.length();
        ssb.append("متوجه شدم");
        int end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RoundedBackgroundSpan(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public void resume() {

    }

    /**
     * Default returns false; subclasses override it to report their own state.
     */
    public boolean isHiddenNavigation() {
        return false;
    }

    /**
     * Default returns false; subclasses override it to handle back navigation.
     */
    public boolean onPopBackStack() {
        return false;
    }

    /**
     * Gathers the non-empty messages; if there are any, it shows them in a dialog titled with the
     * error string and stops. Otherwise (null or empty list, or only blank messages) it shows
     * title as a toast, or nothing when title is empty.
     */
    public void showErrorFromServer(ArrayList<ModelStateErrors> modelStateError, String title) {
        if (modelStateError != null && modelStateError.size() > 0) {
            ArrayList<String> errors = new ArrayList<>();
            for (ModelStateErrors modelState : modelStateError) {
                if (!TextUtils.isEmpty(modelState.getMessage()))
                    errors.add(modelState.getMessage());
            }
            if (errors.size() > 0) {
                showInfoDialog(getString(R.string.error), errors);
                return;
            }

        }
        if (!TextUtils.isEmpty(title))
            Toast.makeText(getActivity(), title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when detached; the dialog's public fields are filled before show().
     */
    public void showInfoDialog(String title, ArrayList<String> errorMsg) {
        if (getActivity() == null)
            return;
        InfoListDialog infoListDialog = new InfoListDialog(getActivity());
        infoListDialog.errorMsg = errorMsg;
        infoListDialog.title = title;
        infoListDialog.show();
    }

    /** The text of a guide prompt, in the app's font. */
    public CharSequence getFormatGuideText(Context context, String text) {
        // Delegates to formatGuideText, which only adds a normal-style span over the whole text;
        // no typeface is set.
        return formatGuideText(context, text);
    }

    /**
     * text must be non-empty, since SpannableStringBuilder rejects a zero-length
     * SPAN_EXCLUSIVE_EXCLUSIVE span.
     */
    static CharSequence formatGuideText(Context context, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new StyleSpan(Typeface.NORMAL), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /** Sets the view's background colour. */
    public void setViewBackgroundColor(int color, View view) {
        view.setBackgroundColor(color);
    }

    /**
     * Opens LocationActivity with the MAINCITY id under the "cityEnum" extra.
     */
    public void startCityActivity() {
        Intent intent = new Intent(getContext(), LocationActivity.class);
        intent.putExtra("cityEnum", CityEnum.MAINCITY.getId());
        startActivity(intent);
    }

}
