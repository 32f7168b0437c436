package ir.cynorix.delta.baseView;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.bottomNavigation.registerEstate.InfoListDialog;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.util.Constants;

/**
 * Base activity of the older (G2) screens: applies the app language on creation and offers the
 * helpers its screens call (written from them, like {@link BaseFragment}'s).
 */
public class BaseActivity extends AppCompatActivity {

    /** Enables or disables every descendant of viewGroup, never viewGroup itself. */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        BaseFragment.enableDisableViewGroup(viewGroup, enabled);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Configuration configuration = getResources().getConfiguration();
            configuration.locale = Constants.getLanguage().getLocale();
            configuration.setLayoutDirection(configuration.locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        } catch (Exception e) {
        }
    }

    /** Chooses the back-arrow drawable by language direction. */
    public void checkArrowRtlORLtr(View imageBtn) {
        imageBtn.setBackgroundResource(Constants.getLanguage().getDirection() == DirectionEnum.LTR ? R.drawable.ic_back_english : R.drawable.ic_back);
    }

    /** Lists messages (e.g. server validation errors) under title in an InfoListDialog. */
    public void showInfoDialog(String title, ArrayList<String> errorMsg) {
        InfoListDialog infoListDialog = new InfoListDialog(this);
        infoListDialog.errorMsg = errorMsg;
        infoListDialog.title = title;
        infoListDialog.show();
    }

    /**
     * Non-empty server messages are shown together in a dialog; with none, title is shown as a
     * toast (as in BaseFragment).
     */
    public void showErrorFromServer(ArrayList<ModelStateErrors> modelStateError, String title) {
        if (modelStateError != null && modelStateError.size() > 0) {
            ArrayList<String> errors = new ArrayList<>();
            for (ModelStateErrors modelState : modelStateError) {
                if (!android.text.TextUtils.isEmpty(modelState.getMessage()))
                    errors.add(modelState.getMessage());
            }
            if (errors.size() > 0) {
                showInfoDialog(getString(R.string.error), errors);
                return;
            }
        }
        if (!android.text.TextUtils.isEmpty(title))
            android.widget.Toast.makeText(this, title, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The text of a guide prompt, in the app's font. */
    public CharSequence getFormatGuideText(Context context, String text) {
        return BaseFragment.formatGuideText(context, text);
    }

    /** Colours the status bar (light icons off) to match a header view. */
    public void seStatusBarColor(View view, int color) {
        seStatusBarColor(color);
    }

    public void seStatusBarColor(int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    /** Hides the soft keyboard, if shown. */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The back arrow for the language direction (as checkArrowRtlORLtr). */
    public void setupBackImage(View imageBtn) {
        checkArrowRtlORLtr(imageBtn);
    }

    public Spanned createHtmlText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
