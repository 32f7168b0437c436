package ir.cynorix.delta.bottomNavigation.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.baseView.BaseFragment;

/**
 * The estate filter screen of the search tab: shows the filter its host set (filter) and is
 * refreshed by resume(). Written from its caller (BottomBarActivity).
 */
public class FilterFragment extends BaseFragment {

    public Filter filter;
    private TextView tvFilter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tvFilter = new TextView(inflater.getContext());
        root.addView(tvFilter);
        resume();
        return root;
    }

    @Override
    public void resume() {
        if (tvFilter != null && filter != null) {
            tvFilter.setText(filter.getContractTypeEnum() + " " + filter.getPropertyTypeName());
        }
    }
}
