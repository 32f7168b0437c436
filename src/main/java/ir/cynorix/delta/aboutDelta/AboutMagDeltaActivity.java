/*
 * Builds its layout in code: a vertical column of title, spinner and text. It then asks
 * GetAboutMagTextService for the content and fills the views in the callback. The spinner stays
 * visible until one of the three outcomes arrives, and each of them hides it. An error message
 * goes into the text view, while the authorization outcome only hides the spinner.
 */
package ir.cynorix.delta.aboutDelta;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.service.Request.GetAboutMagTextService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.AboutMagResponse;

/**
 * About the magazine: its title and text from GetAboutMagTextService. Written from its caller.
 */
public class AboutMagDeltaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: at density 2.0, pad is 32 px; the cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(this);
        tvTitle.setId(R.id.tvTitle);
        tvTitle.setTextSize(18);
        TextView tvText = new TextView(this);
        tvText.setId(R.id.tvText);
        ProgressBar progress = new ProgressBar(this);
        root.addView(tvTitle);
        root.addView(progress);
        root.addView(tvText);
        // The content is set before the request starts, so the views are in place when a callback
        // arrives.
        setContentView(root);
        GetAboutMagTextService.getInstance().getAboutMagText(getResources(), new ResponseListener<AboutMagResponse>() {
            @Override
            public void onSuccess(AboutMagResponse response) {
                progress.setVisibility(View.GONE);
                tvTitle.setText(response.getTitle());
                // The text is parsed as HTML in legacy mode; null text gives an empty view instead
                // of a parse of null.
                tvText.setText(response.getText() != null ? Html.fromHtml(response.getText(), Html.FROM_HTML_MODE_LEGACY) : "");
            }

            @Override
            public void onGetError(String errorContent) {
                progress.setVisibility(View.GONE);
                tvText.setText(errorContent);
            }

            @Override
            public void onAuthorization() {
                progress.setVisibility(View.GONE);
            }
        });
    }
}
