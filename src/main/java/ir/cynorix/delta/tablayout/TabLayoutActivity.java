/*
 * Shows details of one area in a tabbed, right-to-left pager. onCreate reads the area from the
 * launching intent's extras and calls getAreaInfoData, which shows the loading view and requests
 * area info from AreaInfoService. On a usable reply the result is stored in the response field,
 * then initTabs builds the tab list, setAdapters attaches it to the pager and tab strip, and
 * setCustomFont restyles the tab labels; each step reads what the one before it set, so the order
 * matters. An authorization callback clears the stored user and opens LoginActivity, and errors
 * leave the loading view in its error state, whose button repeats the request.
 */
package ir.cynorix.delta.tablayout;

import android.app.Fragment;
import android.content.Intent;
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
import ir.cynorix.delta.bottomNavigation.search.LocationInterface;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.AreaInfoService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.AreaInfoReq;
import ir.cynorix.delta.service.ResponseModel.AreaInfoResponse;
import ir.cynorix.delta.util.Constants;

public class TabLayoutActivity extends BaseActivity {
    /**
     * Tabs built by initTabs from the latest response; null until the first usable reply arrives.
     */
    private Tab[] mTabs;
    /**
     * Last usable area info; the tab factories read this field when the pager asks them for a
     * fragment, not when the tab is built.
     */
    private AreaInfoResponse response;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    RTLViewPager viewpager;
    /**
     * Ids passed to each Tab: the about-area tab is always built, the agency tab only when the
     * response lists agencies.
     */
    private static final int TAB_ABOUT_AREA = 1;
    private static final int TAB_ACTIVE_AGENCY = 2;
    /**
     * Area read from the intent extras under "area"; getAreaInfoData needs it set because it reads
     * its id for every request.
     */
    private LocationInterface area;
    @BindView(R.id.tool)
    AppBarLayout tool;

    private void getAreaInfoData() {
        // Runs on the first request and on every retry from the error button.
        loadingView.showLoading(false);
        AreaInfoReq req = new AreaInfoReq();
        req.setAreaId(area.getId());
        new AreaInfoService().getGetAreaInfo(getResources(), req, new ResponseListener<AreaInfoResponse>() {
            @Override
            public void onAuthorization() {
                Intent mIntent = new Intent(TabLayoutActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(loadingView.getContext());
                startActivity(mIntent);
                TabLayoutActivity.this.finish();
            }

            @Override
            public void onGetError(String message) {
                // The null check skips UI work if the view field has been cleared by the time the
                // reply arrives.
                if (loadingView != null)
                    loadingView.showError(null);
            }

            @Override
            public void onSuccess(AreaInfoResponse response) {

                if (loadingView == null) {
                    return;
                }
                // A reply is usable only when it is marked successful and carries facility data;
                // anything else shows the error state so the user can retry.
                if (!response.isSuccessed() || response.getAboutLocationFacilities() == null) {
                    loadingView.showError(null);
                    return;
                }
                loadingView.stopLoading();
                tvTitle.setText(response.getTitle());
                // Must be stored before initTabs, which reads the agency list from this field, and
                // before the pager creates any tab fragment.
                TabLayoutActivity.this.response = response;
                initTabs();
                setAdapters();
                setCustomFont();
            }
        });
    }

    private void initTabs() {
        // With zero agencies only the about-area tab is built; with one or more, the agency tab is
        // added after it, giving two tabs.
        if (response.getAboutLocationAgencyModel().size() == 0) {

            mTabs = new Tab[]{
                    new Tab(TAB_ABOUT_AREA, getString(R.string.about_area)) {
                        @Override
                        public Fragment getFragment() {
                            Fragment fragment = new FacilityFragment();
                            Bundle bundle = new Bundle();
                            // FacilityFragment gets the whole response and the area id under these
                            // keys.
                            bundle.putParcelable("areaInfoResponse", response);
                            bundle.putInt("areaId", area.getId());
                            fragment.setArguments(bundle);
                            return fragment;
                        }
                    },
            };
        } else {
            mTabs = new Tab[]{
                    new Tab(TAB_ABOUT_AREA, getString(R.string.about_area)) {
                        @Override
                        public Fragment getFragment() {
                            Fragment fragment = new FacilityFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("areaInfoResponse", response);
                            bundle.putInt("areaId", area.getId());
                            fragment.setArguments(bundle);
                            return fragment;
                        }
                    },
                    new Tab(TAB_ACTIVE_AGENCY, getString(R.string.active_agency)) {
                        @Override
                        public Fragment getFragment() {
                            Fragment fragment = new AgencyFragment();
                            Bundle bundle = new Bundle();
                            // AgencyFragment gets the same response object, under the key
                            // "agency".
                            bundle.putParcelable("agency", response);
                            fragment.setArguments(bundle);
                            return fragment;
                        }
                    }
            };
        }
    }

    private void setAdapters() {
        // Built after initTabs so the adapter sees the final tab array; setupWithViewPager then
        // fills the tab strip from the adapter, and setCustomFont relies on those tab views
        // existing.
        RTLPagerAdapter adapter = new RTLPagerAdapter(getFragmentManager(), mTabs, true);
        viewpager.setAdapter(adapter);
        viewpager.setRtlOriented(true);
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so this screen fades out and the screen beneath gets no enter
        // animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    public AppBarLayout getToolbar() {
        return tool;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so it gets the same fade-out as the back arrow.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        checkArrowRtlORLtr(imgBack);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            area = (LocationInterface) mBundle.getParcelable("area");
        }
        // The error state's button repeats the whole request.
        loadingView.setButtonClickListener(view -> getAreaInfoData());
        getAreaInfoData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }
    public void setCustomFont() {
        // Treats the TabLayout's first child as the strip holding one ViewGroup per tab, and gives
        // every TextView inside each tab the font loaded from the app's assets.
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    //Put your font in assests folder
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
                }
            }
        }
    }
}
