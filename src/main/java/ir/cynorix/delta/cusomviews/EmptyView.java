/*
 * Placeholder shown when there are no results; both constructors inflate the no-result layout into
 * this RelativeLayout.
 */
package ir.cynorix.delta.cusomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import ir.cynorix.delta.R;

public class EmptyView extends RelativeLayout {

    View view;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout and returns this view itself.
        view = inflate(context, R.layout.no_result_page, this);
    }

}
