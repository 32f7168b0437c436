/*
 * Overlay that shows a progress bar inside a root layout while something loads and hides both when
 * loading stops.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.util.Constants;

public class RoundedLoadingView extends RelativeLayout {
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    public RoundedLoadingView(Context context) {
        this(context, null);
    }

    public RoundedLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_rounded_loading_view, this, true);
        progress = this.findViewById(R.id.progress);
        root = this.findViewById(R.id.root);
        Constants.setBackgroundProgress(getContext(),progress);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    /**
     * Hides only the progress bar, so root stays visible. The message argument is not shown
     * anywhere.
     */
    public void showError(String s) {
        progress.setVisibility(GONE);
    }

    public void showLoading() {
        root.setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        root.setVisibility(GONE);
        progress.setVisibility(GONE);
    }
}
