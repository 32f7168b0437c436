package ir.cynorix.delta.baseView;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ir.cynorix.delta.R;
import ir.cynorix.delta.enums.DirectionEnum;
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

    public Spanned createHtmlText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
