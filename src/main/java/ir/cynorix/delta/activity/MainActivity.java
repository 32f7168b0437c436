/*
 * Hosts the magazine home screen. It fetches the menu list from the server, hands it to a
 * ContainerFragment placed in the container frame, and answers that fragment's callbacks. Those
 * callbacks wire the tab layout to the fragment's pager, rebuild the auto-cycling slider when a
 * recent-post list arrives, and hide the requirement button on scroll. onCreate reads the
 * launching intent's extras before the menu response arrives, so the fragment built from that
 * response receives the notification target. A right-side drawer opens other screens and logs some
 * choices to Firebase Analytics, and a banner ad is requested at start.
 */
package ir.cynorix.delta.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.BannerType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.aboutDelta.AboutMagDeltaActivity;
import ir.cynorix.delta.ads.SecondAdsActivity;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.moreItems.ContactDeltaActivity;
import ir.cynorix.delta.campaign.CampaignActivity;
import ir.cynorix.delta.campaign.RegisterCampaignActivity;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionReadPost;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.ForceUpdateDialog;
import ir.cynorix.delta.dialog.WellComeDialog;
import ir.cynorix.delta.favoriteMag.FavoriteMagListActivity;
import ir.cynorix.delta.feeback.FeedbackActivity;
import ir.cynorix.delta.mag.PostContentActivity;
import ir.cynorix.delta.mag.searchMag.SearchMagActivity;
import ir.cynorix.delta.orderAdvertising.OrderAdvertisingActivity;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.GetIntroTextService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestCallback;
import ir.cynorix.delta.service.RequestListener;
import ir.cynorix.delta.service.ResponseModel.IntroResponse;
import ir.cynorix.delta.service.ResponseModel.mag.AppConfigResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagMenuResponse;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.splash.SplashConsultantActivity;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.CustomTypefaceSpan;
import ir.cynorix.delta.util.PreferencesData;
import ir.cynorix.delta.util.SliderMagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * The callback interfaces let ContainerFragment, MagFragment, the slider adapter and the
 * navigation drawer all report to this one activity; setMainPage registers it on the fragment.
 */
public class MainActivity extends BaseActivity implements ContainerFragment.TabLayoutSetupCallback, MagFragment.OnListItemClickListener, NavigationView.OnNavigationItemSelectedListener, SliderMagAdapter.onItemClickSlider, ContainerFragment.OnGetRecentList, ContainerFragment.OnScroolListener
{
	@BindView(R.id.appbar)
	AppBarLayout appbar;
	@BindView(R.id.coordinator)
	CoordinatorLayout coordinator;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.container)
	FrameLayout container;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.navigation_drawer)
	NavigationView navigationDrawer;
	@BindView(R.id.rlRoot)
	BaseRelativeLayout rlRoot;
	@BindView(R.id.tabProgress)
	ProgressBar tabProgress;
	@BindView(R.id.menu)
	BaseImageView menu;
	@BindView(R.id.imgSearch)
	BaseImageView imgSearch;
	@BindView(R.id.imgMag)
	BaseImageView imgMag;
	@BindView(R.id.tvTitle)
	BaseTextView tvTitle;
	@BindView(R.id.rlContainer)
	BaseRelativeLayout rlContainer;
	@BindView(R.id.ll)
	LinearLayout ll;
	@BindView(R.id.loadingView)
	LoadingView loadingView;
	private ActionBarDrawerToggle mActionBarDrawerToggle;
	private DrawerLayout mDrawerLayout;
	/**
	 * Set by the first back press and cleared by a delayed task, so only a second press inside
	 * that window exits.
	 */
	private boolean doubleBackToExitPressedOnce = false;
	private Bundle params;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Copied from the launching intent and passed to the fragment in setMainPage; both stay null
	 * when the intent has no extras.
	 */
	private String postId, link;
	private boolean isFromPostContentMag;
	@BindView(R.id.real_estate_sector)
	BaseRelativeLayout realEstateSector;
	@BindView(R.id.adContainer)
	BaseRelativeLayout adContainer;
	@BindView(R.id.rlRequirement)
	BaseRelativeLayout rlRequirement;
	private final int seed = 30;
	/**
	 * Null when the intent carried no config; onCreate then hides the campaign and requirement
	 * drawer items and shows no update dialog.
	 */
	private AppConfigResponse appConfigResponse;
	/**
	 * Menu entries returned by the server; each response is appended here and the whole list is
	 * handed to the fragment.
	 */
	private List<MagMenuResponse> list = new ArrayList<>();
	/**
	 * Kept so onGetList can detach the previous slider from ll before building a new one.
	 */
	private SliderView view;
	private SliderMagAdapter adapter;
	/**
	 * Backing list for the slider adapter, cleared and refilled in place on every onGetList call.
	 */
	private ArrayList<MagPost> sliderList = new ArrayList<>();
	private TabLayout tabLayout;
	/**
	 * Ids of posts already read, loaded from the local database in onCreate; setSlider substitutes
	 * an empty list when this is null.
	 */
	private ArrayList<Integer> readPost;

	@Override
	public void onBackPressed()
	{
		// Gravity.RIGHT is the side the drawer opens from. The same value must be used in
		// openDrawer and closeDrawer, or the call finds no drawer on that side.
		if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT))
			mDrawerLayout.closeDrawer(Gravity.RIGHT);
		else
		{
			// Second press inside the window, so default back handling finishes the activity.
			if (doubleBackToExitPressedOnce)
			{
				super.onBackPressed();
			}
			else
			{
				Snackbar snackbar = Snackbar.make(mDrawerLayout, "برای خروج دوباره کلیک کنید. ", Snackbar.LENGTH_SHORT);
				// The snackbar view is forced right-to-left and given the red background colour
				// before being shown.
				ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
				snackbar.getView().setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.redColor));
				snackbar.show();
				doubleBackToExitPressedOnce = true;
				// After 2000 ms the flag resets, so a later single press shows the message again
				// instead of exiting.
				new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
			}
		}
	}

	// shows well come dialog
	private void ShowWellComeDialog(IntroResponse introResponse)
	{
		WellComeDialog wellComeDialog = new WellComeDialog(this);
		// Built-in title and description are used whenever the intro's fields are null.
		wellComeDialog.setDialogTitle(introResponse.getIntro().getTitle() != null ? introResponse.getIntro().getTitle() : "به مجله دلتا خوش آمدید!");
		wellComeDialog.setDescription(introResponse.getIntro().getContext() != null ? introResponse.getIntro().getContext() : "از اینکه با نصب اپلیکیشن مجله دلتا با ما همراه شدید، از شما سپاسگزاریم");
		wellComeDialog.show();
		// The first-open flag is stored under "isFirstOpenApp" as soon as the dialog is shown.
		PreferencesData.setFirstOpenApp(MainActivity.this, "isFirstOpenApp", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_main);
		// Binding must happen before any @BindView field is used below, or those fields would
		// still be null.
		ButterKnife.bind(this);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_outt);
		// light status bar with dark icons
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// The light-status-bar flag is OR-ed into the current bits so flags already set on the
			// root view are kept.
			rlRoot.setSystemUiVisibility(rlRoot.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.WHITE);
		}
		rlRoot.setBackgroundColor(getResources().getColor(R.color.magToolbarBack));
		imgMag.setColorFilter(getResources().getColor(R.color.magToolbarFore), PorterDuff.Mode.SRC_ATOP);
		imgSearch.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
		menu.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
		tabLayout = findViewById(R.id.tab_layout);
		menu.setVisibility(View.VISIBLE);
		// The returned value is discarded here; showButton reads the same preference again when it
		// decides visibility.
		PreferencesData.isShowRequirementBtnShowInMenu(this);
		rlRequirement.setVisibility(View.GONE);
		readPost = TransactionReadPost.getInstance().getReadPostsId(MainActivity.this);
		Bundle mBundle = getIntent().getExtras();
		// Without extras, postId, link and appConfigResponse stay null and isFromPostContentMag
		// stays false.
		if (mBundle != null)
		{
			postId = mBundle.getString("id");
			link = mBundle.getString("link");
			appConfigResponse = mBundle.getParcelable("appConfigResponse");
			isFromPostContentMag = mBundle.getBoolean("isFromPostContentMag");
		}
		// The menu request is started here; setMainPage runs later from its response callback.
		getMenusRequest();
		// This local Menu hides the image field named menu, which is why the click listener below
		// goes through this.menu.
		Menu menu = navigationDrawer.getMenu();
		if (appConfigResponse != null)
		{
			menu.findItem(R.id.nav_game).setVisible(appConfigResponse.isCampaign());
			menu.findItem(R.id.nav_requirement).setVisible(true);
		}
		else
		{
			menu.findItem(R.id.nav_game).setVisible(false);
			menu.findItem(R.id.nav_requirement).setVisible(false);
		}
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		setFont();
		if (appConfigResponse != null)
		{
			if (appConfigResponse.isHasChanged())
			{
				// The update dialog is posted 4000 ms ahead and only when the config reports a
				// change. isForce sets the dialog's force flag, and its negation is passed as the
				// last argument.
				new Handler().postDelayed((() ->
				{
					ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(MainActivity.this);
					forceUpdateDialog.setForceUpdate(appConfigResponse.getVersionName(), appConfigResponse.isForce(), appConfigResponse.getFeatures(), appConfigResponse.getDownloadUrl(), v -> forceUpdateDialog.dismiss(), !appConfigResponse.isForce());
					// The delayed task may run after the window is gone, when show() throws
					// BadTokenException; the exception is caught and nothing is shown.
					try
					{
						forceUpdateDialog.show();
					}
					catch (WindowManager.BadTokenException exception)
					{
					}
				}), 4000);
			}
		}
		mDrawerLayout = findViewById(R.id.drawer_layout);
		// The toggle is created but not attached as a drawer listener here; the drawer is opened
		// by the menu icon's click listener instead.
		mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		navigationDrawer.setNavigationItemSelectedListener(this);
		this.menu.setOnClickListener((v) -> mDrawerLayout.openDrawer(Gravity.RIGHT));
		// The loading view's retry button repeats the menu request.
		loadingView.setButtonClickListener(v -> getMenusRequest());
		showAdsAdivery();
	}

	private void setFont()
	{
		Menu m = navigationDrawer.getMenu();
		// For each top-level item, the children of a non-empty submenu are restyled first, then
		// the item itself.
		for (int i = 0; i < m.size(); i++)
		{
			MenuItem mi = m.getItem(i);
			//for applying a font to subMenu ...
			SubMenu subMenu = mi.getSubMenu();
			if (subMenu != null && subMenu.size() > 0)
			{
				for (int j = 0; j < subMenu.size(); j++)
				{
					MenuItem subMenuItem = subMenu.getItem(j);
					applyFontToMenuItem(subMenuItem);
				}
			}
			applyFontToMenuItem(mi);
		}
	}

	private void applyFontToMenuItem(MenuItem mi)
	{
		// The typeface is loaded from assets again on every call, once per menu item.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf");
		SpannableString mNewTitle = new SpannableString(mi.getTitle());
		// The span runs from 0 to the title's length, so the whole title takes the font.
		mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		mi.setTitle(mNewTitle);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	// get main page menu
	private void getMenusRequest()
	{
		// The spinner and container are shown and the error view hidden, so a retry from the
		// loading view starts from a clean screen.
		tabProgress.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		container.setVisibility(View.VISIBLE);
		new RequestCallback<List<MagMenuResponse>>(this, ApiClient.getClient_MAG_Timeout().create(ReqInterface.class).getMenus(), new RequestListener<List<MagMenuResponse>>()
		{
			@Override
			public void onResponse(@NonNull Response<List<MagMenuResponse>> response)
			{
				tabProgress.setVisibility(View.GONE);
				if (response.body() != null)
				{
					// New entries are appended, not replaced. With an empty body setMainPage is
					// skipped, and only the spinner is hidden.
					list.addAll(response.body());
					if (list.size() > 0)
					{
						setMainPage();
					}
				}
			}

			@Override
			public void onFailure(int errorCode, @NonNull JSONObject error)
			{
				// On failure the container is hidden, and the loading view shows a communication
				// error with its retry button.
				tabProgress.setVisibility(View.GONE);
				container.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				loadingView.showError(getString(R.string.communicationError));
			}
		});
	}

	private void setMainPage()
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		// A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the new
		// fragment replaces the container.
		fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The menu list, notification target and both listeners are set on the fragment before the
		// transaction commits.
		ContainerFragment fragment = ContainerFragment.newInstance(this);
		fragment.setResponse(list);
		fragment.setNotification(postId, link);
		fragment.setListener(this);
		fragment.setScrollListener(this);
		fragmentTransaction.replace(R.id.container, fragment);
		fragmentTransaction.commit();
	}

	@Override
	public void onListItemClick(String s)
	{
		Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void setupTabLayout(ViewPager viewPager)
	{
		// The tabs must be attached to the pager before setCustomFont runs, because it walks the
		// tab views that this call creates.
		tabLayout.setupWithViewPager(viewPager);
		setCustomFont();
	}

	public void setCustomFont()
	{
		// The TabLayout's first child is treated as the strip holding one ViewGroup per tab. Each
		// TextView inside a tab gets the font.
		ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
		int tabsCount = vg.getChildCount();

		for (int j = 0; j < tabsCount; j++)
		{
			ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
			int tabChildsCount = vgTab.getChildCount();
			for (int i = 0; i < tabChildsCount; i++)
			{
				View tabViewChild = vgTab.getChildAt(i);
				if (tabViewChild instanceof TextView)
				{
					((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
					// The first tab alone gets the tabs_black background, and only when its
					// content description matches the essential_requirements string.
					if (j == 0)
					{
						if (vg.getChildAt(0).getContentDescription().equals(getResources().getString(R.string.essential_requirements)))
						{
							// Padding is saved first and restored after setBackground, since a
							// background drawable can replace the view's padding with its own.
							int paddingStart = vgTab.getPaddingStart();
							int paddingTop = vgTab.getPaddingTop();
							int paddingEnd = vgTab.getPaddingEnd();
							int paddingBottom = vgTab.getPaddingBottom();
							ViewCompat.setBackground(vgTab, AppCompatResources.getDrawable(vgTab.getContext(), R.drawable.tabs_black));
							ViewCompat.setPaddingRelative(vgTab, paddingStart, paddingTop, paddingEnd, paddingBottom);
						}
					}
				}
			}

		}
	}

	@Override
	public void onItemClick(int position, ArrayList<MagPost> list)
	{
		// A null list is ignored. The whole list and the tapped index go to PostContentActivity.
		// For example, position 2 sends selectedIndex 2 and the termId of list.get(2).
		if (list != null)
		{
			Intent intent = new Intent(MainActivity.this, PostContentActivity.class);
			Bundle b = new Bundle();
			b.putSerializable("magPosts", list);
			b.putString("termId", list.get(position).getTermId());
			b.putInt("selectedIndex", position);
			intent.putExtras(b);
			startActivity(intent);
		}
	}

	@Override
	public void onGetList(ArrayList<MagPost> list)
	{
		sliderList.clear();
		sliderList.addAll(list);
		// The old slider's children and the slider itself are removed from ll, so only the new
		// slider remains after setSlider.
		if (view != null)
		{
			view.removeAllViews();
			ll.removeView(view);
		}
		setSlider();
	}

	// set slider view with loaded data
	private void setSlider()
	{
		ll.setVisibility(View.GONE);
		view = new SliderView(this);
		// The adapter gets this activity as its click listener, so tapping a slide lands in
		// onItemClick.
		adapter = new SliderMagAdapter(this, sliderList, this, readPost == null ? new ArrayList<>() : readPost);
		// The slider cycles every 7 seconds with circular wrap-around; the selected indicator is
		// white and the others are gray.
		view.setScrollTimeInSec(7);
		view.startAutoCycle();
		view.setSliderAdapter(adapter);
		view.setIndicatorAnimation(IndicatorAnimations.SLIDE); // set indicator animation
		view.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
		view.setAutoCycleDirection(2);
		view.setAutoCycle(true);
		view.setCircularHandlerEnabled(true);
		view.setIndicatorSelectedColor(Color.WHITE);
		view.setIndicatorUnselectedColor(Color.GRAY);
		ll.addView(view);
		adapter.notifyDataSetChanged();
	}

	// on more Mag option click
	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem menuItem)
	{
		// Contact us, ads, share and game each log a Firebase event with a fresh params bundle.
		// Every branch then closes the drawer and returns true, which marks the item as selected.
		switch (menuItem.getItemId())
		{
			case R.id.nav_contact_us:
				startActivity(new Intent(this, ContactDeltaActivity.class));
				params = new Bundle();
				params.putString("contact_us", "ContactUsClick");
				mFirebaseAnalytics.logEvent("ContactUs", params);
				break;
			case R.id.nav_ads:
				startActivity(new Intent(this, OrderAdvertisingActivity.class));
				params = new Bundle();
				params.putString("register_ads", "RegisterAdsClick");
				mFirebaseAnalytics.logEvent("Register_Ads", params);
				break;
			case R.id.nav_about_delta:
				Intent intent = new Intent(this, AboutMagDeltaActivity.class);
				startActivity(intent);
				break;
			case R.id.nav_feedback:
				Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
				startActivity(feedbackIntent);
				break;
			case R.id.nav_share_application:
				Constants.shareTextUrl(MainActivity.this, PreferencesData.getLinDownload(MainActivity.this));
				params = new Bundle();
				params.putString("share_application", "ShareApp");
				mFirebaseAnalytics.logEvent("share_application", params);
				break;
			case R.id.nav_game:
				Intent campaignIntent;
				// A stored campaign user opens the campaign screen with that user's mobile number;
				// otherwise the registration screen opens.
				if (Constants.getCampaignUser(MainActivity.this) != null)
				{
					campaignIntent = new Intent(this, CampaignActivity.class);
					campaignIntent.putExtra("mobile", Constants.getCampaignUser(MainActivity.this).getMobile());
				}
				else
				{
					campaignIntent = new Intent(this, RegisterCampaignActivity.class);
				}
				startActivity(campaignIntent);
				params = new Bundle();
				params.putString("game", "Game_Click");
				mFirebaseAnalytics.logEvent("GameClick", params);
				break;
			case R.id.nav_favorite:
				Intent favoriteIntent = new Intent(this, FavoriteMagListActivity.class);
				startActivity(favoriteIntent);
				break;
			case R.id.nav_requirement:
				// This item starts no activity; it only calls a static method on ContainerFragment
				// before the drawer closes.
				ContainerFragment.currentPage();
				break;
		}
		mDrawerLayout.closeDrawer(Gravity.RIGHT);
		return true;
	}

	private void showAdsAdivery()
	{
		// Only onAdLoaded is overridden; the loaded banner view is appended to adContainer.
		AdiveryBannerCallback bannerAdAivdery=new AdiveryBannerCallback() {
			@Override
			public void onAdLoaded(View banner) {
				adContainer.addView(banner);
			}
		};
		Adivery.requestBannerAd(this,"YOUR_ADIVERY_PLACEMENT_ID", BannerType.BANNER,bannerAdAivdery);
	}

	/**
	 * ButterKnife routes clicks from these three views here, and the switch picks the branch by
	 * view id.
	 */
	@OnClick({R.id.imgSearch, R.id.real_estate_sector, R.id.rlRequirement})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.imgSearch:
				Intent intent = new Intent(MainActivity.this, SearchMagActivity.class);
				startActivity(intent);

				break;
			case R.id.real_estate_sector:
				Intent intentRealState = new Intent(MainActivity.this, SplashConsultantActivity.class);
				// The consultant splash screen is opened with isFirst set to false.
				intentRealState.putExtra("isFirst", false);
				startActivity(intentRealState);
				params = new Bundle();
				params.putString("realEstate", "selectRealStateSection");
				mFirebaseAnalytics.logEvent("section_real_estate", params);
				break;
			case R.id.rlRequirement:
				Intent requirementIntent = new Intent(this, SecondAdsActivity.class);
				// The estate-button flag comes from the app config received in the intent extras.
				requirementIntent.putExtra("isShowButtonEstate", appConfigResponse.isShowButtonEstate());
				startActivity(requirementIntent);
				break;

		}
	}

	@Override
	public void onScrool(int scroolState)
	{
		// Every scroll callback passes state 2, so the requirement button is hidden whatever
		// scroll state is reported.
		showButton(2);
	}

	private void showButton(int state)
	{
		// While the preference says the button lives in the menu, the floating button stays
		// hidden. Otherwise states 0 and 1 show it, 2 hides it, and any other value leaves it
		// unchanged.
		if (PreferencesData.isShowRequirementBtnShowInMenu(MainActivity.this))
		{
			rlRequirement.setVisibility(View.GONE);
			return;
		}
		switch (state)
		{
			case 0:
			case 1:
				rlRequirement.setVisibility(View.VISIBLE);
				break;
			case 2:
				rlRequirement.setVisibility(View.GONE);
				break;
		}
	}

	private void slideUp()
	{
		// Animates translationY back to 0 over 500 ms, returning the requirement button to its
		// laid-out position.
		ObjectAnimator animation = ObjectAnimator.ofFloat(rlRequirement, "translationY", 0);
		animation.setDuration(500);
		animation.start();
	}

	private void slideDown()
	{
		// Moves the requirement button down by its own height plus 200 pixels over 500 ms. For
		// example, a 150 px button ends at translationY 350.
		ObjectAnimator animation = ObjectAnimator.ofFloat(rlRequirement, "translationY", rlRequirement.getHeight() + 200);
		animation.setDuration(500);
		animation.start();
	}

	private void getAboutMagUsRequest()
	{
		// The loading view shows its loading state before the intro request starts.
		loadingView.showLoading(false);
		GetIntroTextService.getInstance().getIntroText(getResources(), new ResponseListener<IntroResponse>()
		{
			@Override
			public void onSuccess(IntroResponse response)
			{
				// Only a successful response schedules the welcome dialog; onGetError below does
				// nothing.
				if (response.isSuccess())
				{
					// show well come dialog after 4 second
					new Handler().postDelayed(() -> ShowWellComeDialog(response), 4000);
				}
			}

			@Override
			public void onGetError(String error)
			{
			}

			@Override
			public void onAuthorization()
			{
				// On an authorization failure the current user is cleared in memory and in the
				// local database. The login screen is then opened and this activity finished, so
				// Back does not return here.
				Intent intent = new Intent(MainActivity.this, LoginActivity.class);
				Constants.setCurrentUser(null);
				TransactionUser.getInstance().deleteUsr(rlRoot.getContext());
				startActivity(intent);
				finish();
			}
		});
	}
}
