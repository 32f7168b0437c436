/*
 * Hosts the main screen: a toolbar, a navigation drawer on the right and a content area that shows
 * one of six fragments at a time. onCreate binds the views, registers the activity with
 * AppController, wires the menu button and the drawer items, builds the fragment list and shows
 * the home fragment. Drawer selections go through showFragmentForItem, which maps each menu id to
 * a fixed index in the fragment list and stores the 'inHome' and 'webCount' preferences. A back
 * press first closes the drawer, then returns to home, and exits only on a second press within two
 * seconds.
 */
package ir.cynorix.delta.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.fragments.FragmentContactUS;
import ir.cynorix.delta.fragments.HomeFragment;
import ir.cynorix.delta.fragments.LikeFragment;
import ir.cynorix.delta.fragments.MagFragment;
import ir.cynorix.delta.fragments.SearchHistoryFragment;
import ir.cynorix.delta.fragments.WebViewFragments;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.MemoryHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.ApiConfig;

import java.util.ArrayList;

public class MainActivity extends BaseAppCompatActivity implements View.OnClickListener {
    Context context;
    /* ButterKnife */
    @BindView(R.id.menu_imgbtn)
    AppCompatImageView menu_imgbtn;
    @BindView(R.id.mainContent)
    CoordinatorLayout mainContent;
    @BindView(R.id.more_imgbtn)
    AppCompatImageView more_imgbtn;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.navDrawer)
    NavigationView navDrawer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.logoIcon)
    AppCompatImageView logoIcon;
    /* fields */
    ActionBarDrawerToggle drawerToggle;
    /**
     * Set by the first back press on the home screen. A second press while it is true exits, and a
     * delayed task clears it after 2000 ms.
     */
    boolean backPressedOnce = false;
    /**
     * Order matters: showFragmentForItem and onBackPressed use fixed indices, with 0 as home and 5
     * as the web view fragment. The same instances are reused on every replacement.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required view lookups fail.
        setContentView(R.layout.activity_main);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ButterKnife.bind(this);
        context = this;
        AppController.setCurrentActivity(this, this);
        setupClickListeners();
        setupViews();
        setupNavigationListener(navDrawer);
    }

    @Override
    protected void onResume() {
        // Both calls run before super.onResume each time the screen returns to the foreground, so
        // this activity is registered again as current.
        AppController.setCurrentActivity(this, this);
        ApiConfig.init();
        super.onResume();
    }

    private void setupClickListeners() {
        // Only menu_imgbtn has a case in onClick; clicks on more_imgbtn reach the default branch.
        menu_imgbtn.setOnClickListener(this);
        more_imgbtn.setOnClickListener(this);
    }

    private void setupNavigationListener(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                showFragmentForItem(item);
                // Returning true tells NavigationView to show the item as selected.
                return true;
            }
        });
    }

    private void setupViews() {
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            // The toolbar shows neither the up arrow nor the default title.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The toggle ties the toolbar's drawer icon to drawerLayout, and its overridden open and
        // close callbacks also run MemoryHelper.cleanUp.
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        fragments.add(new HomeFragment());
        fragments.add(new SearchHistoryFragment());
        fragments.add(new LikeFragment());
        fragments.add(new MagFragment());
        fragments.add(new FragmentContactUS());
        fragments.add(new WebViewFragments());
        // The initial content is the home fragment at index 0. Nothing is added to the back stack,
        // so the back key never pops fragments and onBackPressed handles the return to home
        // itself.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fragments.get(0)).commit();
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolBar, R.string.drawer_opened, R.string.drawer_closed) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                MemoryHelper.cleanUp();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                MemoryHelper.cleanUp();
            }
        };
    }

    public void showFragmentForItem(MenuItem item) {
        FragmentManager fm = getSupportFragmentManager();
        // Cleared first, so every item except btnHome leaves 'inHome' false.
        PrefsHelper.save("inHome", false);
        switch (item.getItemId()) {
            case R.id.btnHome: {
                PrefsHelper.save("inHome", true);
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(0)).commit();
                break;
            }
            case R.id.btnHistory: {
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(1)).commit();
                break;
            }
            case R.id.btnLikes: {
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(2)).commit();
                break;
            }
            case R.id.btnMag: {
                // 'webCount' is set to 1, 2 or 3 for the magazine, contact and info items; the
                // history and likes items leave its previous value unchanged.
                PrefsHelper.save("webCount", 1);
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(3)).commit();
                break;
            }
            case R.id.btnCall: {
                PrefsHelper.save("webCount", 2);
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(4)).commit();
                break;
            }
            case R.id.btnInfo: {
                PrefsHelper.save("webCount", 3);
                fm.beginTransaction().replace(R.id.mainContent, fragments.get(5)).commit();
                break;
            }
        }
        // Reached for every item, including ids with no case. Such an item is still checked and
        // the drawers are closed, but the content is not replaced.
        item.setChecked(true);
        drawerLayout.closeDrawers();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // The drawer opens from the right edge, the same edge onClick opens.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
        else if (!navDrawer.getMenu().findItem(R.id.btnHome).isChecked()) {
            // On any screen other than home, back shows the home fragment and checks its menu item
            // again instead of leaving the activity.
            drawerLayout.closeDrawer(Gravity.RIGHT);
            getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fragments.get(0)).commit();
            navDrawer.getMenu().findItem(R.id.btnHome).setChecked(true);
        }
        else {
            // Example: a press at t=0 on home sets the flag and shows the prompt. Another press at
            // t=1.5 s exits, while one at t=2.5 s finds the flag already cleared and shows the
            // prompt again.
            if (backPressedOnce) {
                super.onBackPressed(); // Exit
                return;
            }
            this.backPressedOnce = true;
            Snackbar snack = Snackbar.make(mainContent, "برای خروج دوباره کلیک کنید. ", Snackbar.LENGTH_SHORT);
            // The colour is resolved against the activity currently registered in AppController.
            snack.getView().setBackgroundColor(ContextCompat.getColor(AppController.getCurrentActivity(), R.color.colorPrimary));
            // Forces a right-to-left layout for the prompt.
            ViewCompat.setLayoutDirection(snack.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snack.show();
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // flag reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_imgbtn:
                MemoryHelper.cleanUp();
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }
}
