/*
 * Hosts a two-tab screen with a right-to-left pager of real-estate list fragments, plus a back
 * arrow and a logo. `onCreate` binds the views, then builds the two tabs, then attaches the pager
 * and tab bar, then restyles the tab labels. Each tab fragment gets this activity as its listener.
 * Through that listener the fragments read and set two change flags held here. Closing the screen,
 * whether by arrow, home or back, goes through `finish`, which swaps in a fade-out animation.
 */
package ir.cynorix.delta.deltanet;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dision.android.rtlviewpager.RTLPagerAdapter;
import com.dision.android.rtlviewpager.RTLViewPager;
import com.dision.android.rtlviewpager.Tab;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;

public class DeltaNetActivity extends BaseActivity implements DeltaNetListChangeInteface {

    /**
     * Ids given to the two `Tab` objects in `initTabs`; nothing else here reads them.
     */
    private static final int TAB_DELTA_NET = 1;
    private static final int TAB_SELECTED_DELTA_NET = 2;

    private Tab[] mTabs;


    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tool)
    AppBarLayout tool;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    RTLViewPager viewpager;
    @BindView(R.id.imgLogo)
    BaseImageView imgLogo;

    /**
     * Written only through `onChangeDataInDeltanet` / `onChangeDataInDeltanetSelected` (and once
     * in `onCreate`), and read back through the matching getters, so the two tab fragments can
     * pass state through this activity.
     */
    private boolean isDataChangeInDeltaNet = false;
    private boolean isDataChangeInDeltaNetSelected = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deltanet);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setupBackImage(imgBack);
        imgLogo.setImageResource(R.drawable.ic_logo_delta);
        // Order matters: the adapter needs `mTabs` filled, and the tab views that `setCustomFont`
        // walks exist only after `setupWithViewPager` in `setAdapters`.
        initTabs();
        setAdapters();
        setCustomFont();
        // Starts true so the first `getChangeDeltanet` call returns true, while the selected-list
        // flag stays false until a fragment reports a change.
        isDataChangeInDeltaNet = true;
    }


    private void initTabs() {
        mTabs = new Tab[2];
        // Each `getFragment` call builds a new fragment and registers this activity as its
        // listener.
        mTabs[0] = new Tab(TAB_DELTA_NET, getString(R.string.deltanet)) {
            @Override
            public Fragment getFragment() {
                DeltaNetFragment mFragment1 = new DeltaNetFragment();
                mFragment1.setListener(DeltaNetActivity.this);
                return mFragment1;
            }

        };
        mTabs[1] = new Tab(TAB_SELECTED_DELTA_NET, getString(R.string.selected_deltanet)) {
            @Override
            public Fragment getFragment() {
                SelectedDeltaNetFragment mFragment1 = new SelectedDeltaNetFragment();
                mFragment1.setListener(DeltaNetActivity.this);
                return mFragment1;
            }
        };
    }

    private void setAdapters() {
        RTLPagerAdapter mAdapter = new RTLPagerAdapter(getFragmentManager(), mTabs, true);
        viewpager.setAdapter(mAdapter);
        viewpager.setRtlOriented(true);
        tabs.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after `super.finish()` so it applies to this closing: no enter animation, and
        // this screen fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Returns the `AppBarLayout` wrapper, not the `BaseToolbar` field.
     */
    public AppBarLayout getToolbar() {
        return tool;
    }

    @Override
    public boolean onIsFirst(boolean isFirst) {
        return isFirst;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public boolean getChangeDeltanet() {
        return isDataChangeInDeltaNet;
    }

    @Override
    public boolean getChangeDeltanetSelected() {
        return isDataChangeInDeltaNetSelected;
    }

    @Override
    public void onChangeDataInDeltanet(boolean isAdd) {
        isDataChangeInDeltaNet = isAdd;
    }

    @Override
    public void onChangeDataInDeltanetSelected(boolean isAdd) {
        isDataChangeInDeltaNetSelected = isAdd;
    }


    public void setCustomFont() {
        // The tab bar's first child holds one view per tab; every `TextView` inside each tab gets
        // the font. Only tabs present at call time change, and a `Typeface` is loaded from assets
        // once per `TextView`.
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
                }
            }
        }
    }
}
