/*
 * An overlay with three states: a spinner and message while loading, an error message with an OK
 * button, and fully hidden. showLoading and showError each reset the spinner, button and image
 * visibilities, so either can follow the other. stopLoading hides the whole view. The OK button
 * has no action until a listener arrives through setButtonClickListener.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.util.Constants;

public class LoadingView extends RelativeLayout {


    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.btnOk)
    BaseTextView btnOk;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.magImage)
    BaseImageView magImage;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet defStyleAttr, int attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_loading_view, this, true);
        tvTitle = findViewById(R.id.tvTitle);
        progress = findViewById(R.id.progress);
        btnOk = findViewById(R.id.btnOk);
        root = findViewById(R.id.root);
        magImage = findViewById(R.id.magImage);
        Constants.setBackgroundProgress(getContext(), progress);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public void setButtonClickListener(OnClickListener onClickListener) {
        // The listener goes on the OK button, which becomes visible only through showError.
        btnOk.setOnClickListener(onClickListener);
    }

    public void showError(String errorString) {
        this.setVisibility(VISIBLE);
        // A null message falls back to the communicationError string resource, so callers need not
        // supply text of their own.
        if (errorString != null)
            tvTitle.setText(errorString);
        else tvTitle.setText(getResources().getString(R.string.communicationError));
        btnOk.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        // The spinner and image are hidden, which leaves the message and the OK button as the
        // visible parts.
        magImage.setVisibility(GONE);
    }

    public void showImage(boolean isVisible) {
        magImage.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * isInformation picks one of two loading looks: true shows the image and a fixed heading built
     * as a spannable, false hides the image and shows the receiving_information string.
     */
    public void showLoading(boolean isInformation) {
        SpannableStringBuilder ss;
        int s;
        int e;
        this.setVisibility(VISIBLE);
        btnOk.setVisibility(GONE);
        root.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        if (isInformation) {
            magImage.setVisibility(VISIBLE);
            ss = new SpannableStringBuilder();
            // The builder is empty here, so s is 0 and the spans cover the whole heading,
            // including its trailing newline.
            s = ss.length();
            ss.append("همه چیز در مورد همه چیز\n");
            e = ss.length();
            // The heading is drawn bold, in the primary text color and at 1.4 times the view's
            // text size.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryTextColor)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.4f), s, e, 0);

            tvTitle.setText(ss);
        } else {
            magImage.setVisibility(GONE);
            tvTitle.setText(getResources().getString(R.string.receiving_information));
        }

    }


    public void stopLoading() {
        // The view itself goes GONE. The spinner and button are hidden too, while the image and
        // title keep their last state.
        this.setVisibility(GONE);
        progress.setVisibility(GONE);
        btnOk.setVisibility(GONE);
    }
}
