/*
 * Hosts four tab fragments in R.id.frameLayout behind a bottom navigation bar. Each tab's fragment
 * is created on first use, and tabs are switched by showing one fragment and hiding every other
 * fragment the manager holds. Detail screens (filter, location picker, recent visits, liked items)
 * are added above the current tab. Each detail screen uses one string as both its fragment tag and
 * its back-stack entry name, so onBackStackChanged and onBackPressed can find it again by that
 * name. The shared tabIndex is set on selection and read by setFont and onBackPressed. onCreate
 * binds views and loads fonts before the first selection runs.
 */
package ir.cynorix.delta.bottomNavigation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.bottomNavigation.moreItems.LikeEstateFragment;
import ir.cynorix.delta.bottomNavigation.moreItems.MoreItemsFragment;
import ir.cynorix.delta.bottomNavigation.moreItems.RecentVisitFragment;
import ir.cynorix.delta.bottomNavigation.registerEstate.RegisterEstateFragment;
import ir.cynorix.delta.bottomNavigation.registerRequest.RegisterRequestFragment;
import ir.cynorix.delta.bottomNavigation.search.FilterFragment;
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment;
import ir.cynorix.delta.bottomNavigation.search.SearchEstateFragment;
import ir.cynorix.delta.util.BottomNavigationViewHelper;
import ir.cynorix.delta.util.CustomTypefaceSpan;
import ir.cynorix.delta.util.PreferencesData;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class BottomBarActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
        BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Each tab fragment is created once, when its tab is first opened, and kept for the activity's
     * life. Later selections show the same instance instead of replacing it.
     */
    private SearchEstateFragment searchFragment;
    private MoreItemsFragment moreItemFragment;
    private RegisterEstateFragment registerEsateFragment;
    private RegisterRequestFragment registerRequestFragment;

    /**
     * Loaded once in onCreate; setFont gives fontSelected to the title at tabIndex and fontNormal
     * to every other title.
     */
    private Typeface fontSelected, fontNormal;

    /**
     * Menu position of the current tab: 0 search, 1 register estate, 2 register request, 3 more
     * items. onCreate can start it from the "itemsIndex" extra.
     */
    private int tabIndex = 0;
    /**
     * Each of these strings is both the fragment tag and the back-stack name of the detail screen
     * above one tab. onBackPressed picks the one that matches tabIndex.
     */
    public static final String saearchDetailTag = "SearchDetailTag";
    public static final String registerRequestDetailTag = "registerRequestDetailTag";
    public static final String registerEsateDetailTag = "registerEsateDetailTag";
    /**
     * Shared by the recent-visit and liked-estate screens, so clearing this tag clears whichever
     * of the two is open.
     */
    private static final String moreItemDetailTag = "MoreItemDetailTag";
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        // Fills navigation and root through BottomBarActivity_ViewBinding; it has to run before
        // navigation is used on the next line.
        ButterKnife.bind(this);

        navigation.setOnNavigationItemSelectedListener(this);
        BottomNavigationViewHelper.disableShiftMode(navigation);

        // Loaded before the first selection below, because setFont reads both typefaces.
        fontSelected = Typeface.createFromAsset(getAssets(), "fonts/IRANYekanMobileBold(FaNum).ttf");
        fontNormal = Typeface.createFromAsset(getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf");

        // With no extras tabIndex stays 0, and a missing key also gives 0. The value has to be a
        // valid menu position for getItem to succeed.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            tabIndex = bundle.getInt("itemsIndex");
        }
        // Checking the item only marks it; the handler is then called directly so the starting
        // tab's fragment is loaded and the titles get their fonts.
        navigation.getMenu().getItem(tabIndex).setChecked(true);
        onNavigationItemSelected(navigation.getMenu().getItem(tabIndex));
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // When PreferencesData reports the "isBottomBar" key as set, the guide is scheduled 2000
        // ms later. The key is then set to false, so later launches that read that stored value
        // skip the guide.
        if (PreferencesData.isBottomBarOpened(this, "isBottomBar")) {
            Handler h = new Handler();
                h.postDelayed(() ->  guideView(), 2000);
            PreferencesData.setBottomBarOpend(this, "isBottomBar", false);
        }


    }

    /**
     * Shows a full-screen tap-target prompt around the navigation bar, with a bold title, a
     * regular-weight description formatted by getFormatGuideText, white text, and the
     * transparentGuide background.
     */
    private void guideView() {
        MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(BottomBarActivity.this)
                .setTarget(R.id.navigation)
                .setPrimaryText(getResources().getString(R.string.guide_title_bottom_bar))
                .setPrimaryTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANYekanMobileBold(FaNum).ttf"))
                .setPrimaryTextColour(getResources().getColor(R.color.white))
                .setSecondaryTextColour(getResources().getColor(R.color.white))
                .setSecondaryText(getFormatGuideText(this, getResources().getString(R.string.giud_desc_bottom_bar)))
                .setSecondaryTextGravity(Gravity.LEFT)
                .setSecondaryTextSize(R.dimen.text_size_2)
                .setPromptBackground(new FullscreenPromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setSecondaryTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf"))
                .setBackgroundColour(getResources().getColor(R.color.transparentGuide))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                    }
                });


        prompt.show();
    }

    /**
     * Maps the menu id to tabIndex and loads that tab. tabIndex is set before setFont so the new
     * title becomes bold. Returning true lets the bar mark the item as checked; an unknown id
     * returns false but still refreshes the fonts.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.tab_search:
                tabIndex = 0;
                searchEstateClicked();
                setFont();
                return true;
            case R.id.tab_register_estate:
                tabIndex = 1;
                registerEstateClicked();
                setFont();
                return true;
            case R.id.tab_register_request:
                tabIndex = 2;
                registerRequestClicked();
                setFont();
                return true;
            case R.id.tab_more_items:
                tabIndex = 3;
                moreItemsClicked();
                setFont();
                return true;

        }
        setFont();
        return false;
    }

    /**
     * Starts a transaction that loadFragment commits (through hideOtherFragment). newAdded tells
     * loadFragment whether to add the fragment or show the existing one.
     */
    private void searchEstateClicked() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean newAdded = false;
        if (searchFragment == null) {
            searchFragment = new SearchEstateFragment();
            newAdded = true;
        }
        loadFragment(fragmentTransaction, searchFragment, SearchEstateFragment.class.getName(), newAdded);
    }

    private void registerEstateClicked() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean newAdded = false;
        if (registerEsateFragment == null) {
            registerEsateFragment = new RegisterEstateFragment();
            newAdded = true;
        }
        loadFragment(fragmentTransaction, registerEsateFragment, RegisterEstateFragment.class.getName(), newAdded);
    }

    private void registerRequestClicked() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean newAdded = false;

        if (registerRequestFragment == null) {
            registerRequestFragment = new RegisterRequestFragment();
            newAdded = true;
        }
        loadFragment(fragmentTransaction, registerRequestFragment, RegisterRequestFragment.class.getName(), newAdded);
    }

    /**
     * Before showing the more-items list, removes any recent-visit or liked screen under
     * moreItemDetailTag and pops its entry inclusively. Reselecting this tab therefore lands on
     * the list rather than the detail screen; the other tabs keep their detail screens.
     */
    private void moreItemsClicked() {
        BaseFragment detailFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(moreItemDetailTag));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (detailFragment != null) {
            fragmentTransaction.remove(detailFragment);
            getSupportFragmentManager().popBackStack(moreItemDetailTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        boolean newAdded = false;

        if (moreItemFragment == null) {
            moreItemFragment = new MoreItemsFragment();
            newAdded = true;
        }
        loadFragment(fragmentTransaction, moreItemFragment, MoreItemsFragment.class.getName(), newAdded);
    }

    /**
     * A new fragment is added to frameLayout, tagged with its class name. An existing one is shown
     * again, and only search and more items also get resume(). Both paths end in
     * hideOtherFragment, which commits, so callers must not commit the transaction themselves.
     */
    private void loadFragment(FragmentTransaction fragmentTransaction, BaseFragment fragment, String TAG, boolean newAdded) {
        if (newAdded) {
            fragmentTransaction.add(R.id.frameLayout, fragment, TAG);
            hideOtherFragment(fragmentTransaction, fragment);

        } else {
            fragmentTransaction.show(fragment);
            hideOtherFragment(fragmentTransaction, fragment);

            if (fragment == searchFragment) {
                searchFragment.resume();
            }

            if (fragment == moreItemFragment) {
                moreItemFragment.resume();
            }
        }
    }

    /**
     * Pushes a detail screen above the current tab with enter/exit and pop animations. The tag and
     * the back-stack name are the same string so onBackStackChanged can find the fragment from the
     * top entry.
     */
    private void loadFragmentChild(Fragment fragment, String backStackName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit
        );

        fragmentTransaction.add(R.id.frameLayout, fragment, backStackName);
        fragmentTransaction.addToBackStack(backStackName);
        fragmentTransaction.commit();
    }

    /**
     * Same steps as loadFragmentChild, for the location picker. The caller's backStackName becomes
     * the tag as well, which the bar-visibility lookup relies on.
     */
    public void loadFragment(LocationSelectFragment locationSelectFragment, String backStackName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit
        );
        fragmentTransaction.add(R.id.frameLayout, locationSelectFragment, backStackName);
        fragmentTransaction.addToBackStack(backStackName);
        fragmentTransaction.commit();

    }

    public void recentVisitItemClick() {
        loadFragmentChild(new RecentVisitFragment(), moreItemDetailTag);
    }

    public void likeItemClick() {
        loadFragmentChild(new LikeEstateFragment(), moreItemDetailTag);
    }

    /**
     * Hides every fragment the manager currently holds except the given one, including detail
     * screens over other tabs, then commits with a fade. For example, with search, a filter under
     * SearchDetailTag and more items added, choosing more items hides the first two. A fragment
     * added earlier in this same uncommitted transaction is not yet in getFragments(), so it is
     * not hidden.
     */
    private void hideOtherFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (int index = 0; index < fragmentList.size(); index++) {
            if (fragmentList.get(index) != fragment) {
                fragmentTransaction.hide(fragmentList.get(index));
            }
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Rebuilds every menu title as a span covering its whole text. For example, with tabIndex 2
     * the third title gets fontSelected and the other three get fontNormal.
     */
    private void setFont() {

        Menu m = navigation.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem menuItem = m.getItem(i);

            Typeface font;
            if (i == tabIndex) {
                font = fontSelected;
            } else {
                font = fontNormal;
            }

            SpannableString spanText = new SpannableString(menuItem.getTitle());
            spanText.setSpan(new CustomTypefaceSpan("", font), 0, spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            menuItem.setTitle(spanText);

        }


    }


    /**
     * For the current tab, the detail screen under that tab's tag is offered the back press first;
     * onPopBackStack returning true ends handling. Otherwise a hidden tab fragment is shown again
     * and its item reselected, and if neither applies the activity finishes. super.onBackPressed
     * is never called, so nothing here pops the back stack directly.
     */
    @Override
    public void onBackPressed() {


        if (tabIndex == 0) {
            BaseFragment detailFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(saearchDetailTag));
            if (detailFragment != null && detailFragment.onPopBackStack()) {
                return;

            }
            if (searchFragment != null && searchFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(searchFragment);
                hideOtherFragment(fragmentTransaction, searchFragment);
                // setSelectedItemId also runs onNavigationItemSelected for this tab, which shows
                // the search fragment again in a second transaction.
                navigation.setSelectedItemId(R.id.tab_search);
                return;
            }
        } else if (tabIndex == 1) {
            BaseFragment detailFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(registerEsateDetailTag));
            if (detailFragment != null && detailFragment.onPopBackStack()) {
                return;

            }
            if (registerEsateFragment != null && registerEsateFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(registerEsateFragment);
                hideOtherFragment(fragmentTransaction, registerEsateFragment);
                navigation.setSelectedItemId(R.id.tab_register_estate);
                return;
            }
        } else if (tabIndex == 2) {
            BaseFragment detailFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(registerRequestDetailTag));
            if (detailFragment != null && detailFragment.onPopBackStack()) {
                return;

            }
            if (registerRequestFragment != null && registerRequestFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(registerRequestFragment);
                hideOtherFragment(fragmentTransaction, registerRequestFragment);
                navigation.setSelectedItemId(R.id.tab_register_request);
                return;
            }
        } else if (tabIndex == 3) {
            BaseFragment detailFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(moreItemDetailTag));
            if (detailFragment != null && detailFragment.onPopBackStack()) {
                return;

            }
            if (moreItemFragment != null && moreItemFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(moreItemFragment);
                hideOtherFragment(fragmentTransaction, moreItemFragment);
                navigation.setSelectedItemId(R.id.tab_more_items);
                return;
            }
        } else {
            return;
        }
        // Reached only when the tab's detail screen did not consume the press and the tab's
        // fragment was not hidden.
        finish();


    }

    public interface onClickGuide {
        void onItemClickGiude();
    }

    /**
     * Finds the fragment whose tag equals the newest back-stack entry's name and hides the bar
     * when isHiddenNavigation says so. An empty stack, or a name with no matching fragment, leaves
     * the bar visible.
     */
    @Override
    public void onBackStackChanged() {


        FragmentManager manager = getSupportFragmentManager();
        int backStackEntryCount = manager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(backStackEntryCount - 1);
            String name = backStackEntry.getName();
            BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag(name));
            if (fragment != null && fragment.isHiddenNavigation()) {
                navigation.setVisibility(View.GONE);
            } else {
                navigation.setVisibility(View.VISIBLE);
            }
        } else {
            navigation.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Switches to search without going through the navigation listener: checks the item, sets
     * fonts, then shows or creates the search fragment. It also removes any search detail screen
     * and hides everything else. Only an existing search fragment receives resume(), isRecent and
     * the filter; a newly created one gets none of them.
     */
    public void rectentVisitToSearchTab(Filter filter, boolean isCallReset) {
        tabIndex = 0;
        navigation.getMenu().getItem(tabIndex).setChecked(true);
        setFont();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean oldSearch = false;
        if (searchFragment == null) {
            searchFragment = new SearchEstateFragment();
            fragmentTransaction.add(R.id.frameLayout, searchFragment, SearchEstateFragment.class.getName());
        } else {
            fragmentTransaction.show(searchFragment);
            oldSearch = true;
        }


        Fragment detailFragment = getSupportFragmentManager().findFragmentByTag(saearchDetailTag);
        if (detailFragment != null) {
            fragmentTransaction.remove(detailFragment);
            // popBackStack is queued rather than run at once; the remove and show above are
            // committed later by hideOtherFragment.
            getSupportFragmentManager().popBackStack(detailFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        hideOtherFragment(fragmentTransaction, searchFragment);
        if (oldSearch) {
            searchFragment.resume();
            searchFragment.isRecent = isCallReset;
            searchFragment.setFilter(filter);
        }
    }

    /**
     * If the search fragment does not exist yet, it selects tab 0, removes the filter, pops back
     * through the newest SearchDetailTag entry, and creates and adds the search fragment.
     * Otherwise it stages removal of the filter with the search fragment shown and pops the newest
     * entry. changeFilterList then runs unless isCallReset is true.
     */
    public void filterToSearchTab(Fragment filterFragment, boolean isCallReset) {

        if (searchFragment == null) {
            tabIndex = 0;
            navigation.getMenu().getItem(tabIndex).setChecked(true);
            setFont();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(filterFragment);
            // POP_BACK_STACK_INCLUSIVE pops the newest entry named saearchDetailTag and
            // everything above it.
            fragmentManager.popBackStack(saearchDetailTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            if ((searchFragment == null)) {
                searchFragment = new SearchEstateFragment();
                fragmentTransaction.add(R.id.frameLayout, searchFragment, SearchEstateFragment.class.getName());
                hideOtherFragment(fragmentTransaction, searchFragment);
            } else {
                fragmentTransaction.show(searchFragment);
                hideOtherFragment(fragmentTransaction, searchFragment);
                if (!isCallReset)
                    searchFragment.refreshLikeList();
            }

        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(filterFragment);
            fragmentTransaction.show(searchFragment);
            fragmentManager.popBackStack();
            if (!isCallReset)
                searchFragment.changeFilterList();
        }
    }

    /**
     * Shows the filter screen as the search tab's detail under SearchDetailTag, sliding up on
     * enter and on pop exit; the zeros mean no animation for the other two slots.
     */
    public void loadFilterFragment(Filter filter) {
        FilterFragment filterFragment;
        FragmentTransaction fragmentTransaction;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment searchDetail = getSupportFragmentManager().findFragmentByTag(saearchDetailTag);

        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up, 0,
                0, R.anim.slide_out_up);

        // A fragment is reused only if it is attached and has a view. A tagged fragment without a
        // view falls through to the outer else, which adds a new filter without removing the old
        // one.
        if (searchDetail != null && searchDetail.isAdded() && searchDetail.getView() != null) {
            if (searchDetail instanceof FilterFragment) {

                // Reuse the filter screen that is already on top
                filterFragment = (FilterFragment) searchDetail;

                filterFragment.filter = filter;
                fragmentTransaction.show(searchDetail);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
                filterFragment.resume();

                return;
            } else {
                fragmentTransaction.remove(searchDetail);
                // Flag 0 pops the entries above the newest SearchDetailTag entry but keeps that
                // entry, so the add below pushes a second entry with the same name.
                fragmentManager.popBackStack(saearchDetailTag, 0);
                filterFragment = new FilterFragment();
            }
        } else {
            filterFragment = new FilterFragment();

        }

        filterFragment.filter = filter;
        fragmentTransaction.add(R.id.frameLayout, filterFragment, saearchDetailTag);
        fragmentTransaction.addToBackStack(saearchDetailTag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();

    }

    /**
     * Stages removal of detailFragment and showing moreItemFragment, then pops back through the
     * newest MoreItemDetailTag entry inclusively. moreItemFragment is expected to exist already,
     * from an earlier selection of the more-items tab.
     */
    public void backToMoreItemTab(Fragment detailFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.remove(detailFragment);
        fragmentTransaction.show(moreItemFragment);
        fragmentManager.popBackStack(moreItemDetailTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }
}
