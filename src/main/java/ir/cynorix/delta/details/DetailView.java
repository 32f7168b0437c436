/*
 * Shows the detail screen for one property listing, as a CoordinatorLayout that inflates its own
 * layout. The constructor inflates the layout, binds the views, hides the content sections and
 * puts up a loading overlay. showDetail, which implements the BaseView contract, then starts the
 * image slider, fills the texts and the favorite icon, and reveals the content. bindDetail also
 * stores the listing's id, phone, address, facilities, price and rent in fields, and onClick reads
 * them later to dial, send an SMS or toggle the listing in FavoriteStore. A Timer drives the
 * slider and is cancelled when the view leaves the window.
 */
package ir.cynorix.delta.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.ImagePagerAdapter;
import ir.cynorix.delta.base.BaseView;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.DepositMultimedia;
import ir.cynorix.delta.storage.FavoriteStore;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.retrofit.ApiConfig;
import ir.cynorix.delta.retrofit.reqobject.LikeReq;
import ir.cynorix.delta.retrofit.respObject.DetailResponse;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as its own click listener for the call, SMS, like and back views; onClick tells them apart
 * by view id.
 */
public class DetailView extends CoordinatorLayout implements View.OnClickListener, BaseView {


    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.adv)
    TextView adv;
    @BindView(R.id.tvCodeMelk)
    TextView tvCodeMelk;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvTxtInformatio)
    TextView tvTxtInformatio;
    @BindView(R.id.tvGheymatTitle)
    TextView tvGheymatTitle;
    @BindView(R.id.tvDetial)
    TextView tvDetial;
    @BindView(R.id.azhansTitle)
    TextView azhansTitle;

    @BindView(R.id.azhans_layout)
    RelativeLayout azhansLayout;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;


    @BindView(R.id.azhansNumberTitle)
    TextView azhansNumberTitle;
    @BindView(R.id.azhans_layout_two)
    RelativeLayout azhansLayoutTwoL;

    @BindView(R.id.btnSms)
    LinearLayout btnSms;
    @BindView(R.id.btnCall)
    LinearLayout btnCall;
    @BindView(R.id.imgLike)
    AppCompatImageView imgLike;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;

    @BindView(R.id.nestedtwo)
    NestedScrollView nestedtwo;

    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.toman)
    TextView toman;

    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;


    @BindView(R.id.imgTimer)
    AppCompatImageView imgTimer;

    @BindView(R.id.countForosh)
    TextView countForosh;

    @BindView(R.id.tvEjareTitle)
    TextView tvEjareTitle;

    @BindView(R.id.txtSearchTitle)
    TextView txtSearchTitle;
    @BindView(R.id.tvEjare)
    AppCompatTextView tvEjare;
    @BindView(R.id.tomanv)
    TextView tomanv;
    @BindView(R.id.rlEjare)
    RelativeLayout rlEjare;
    @BindView(R.id.tvInformation)
    TextView tvInformation;

    @BindView(R.id.tvAzhansName)
    TextView tvAzhansName;
    @BindView(R.id.tvAzhansPhone)
    TextView tvAzhansPhone;

    /**
     * bindDetail sets these values and onClick reads them, so they keep these defaults if a button
     * is pressed before showDetail. rentText starts as "0" and only the else branch of the
     * contract-type check in bindDetail overwrites it, so the other branch saves "0" as the rent.
     */
    String mobile = "";
    String detailId = "";
    String imagePath = "";
    String address = "";
    String facilities = "";
    String priceText = "";
    String rentText = "0";


    @BindView(R.id.root)
    CoordinatorLayout root;
    @BindView(R.id.foaktor_layout)
    RelativeLayout foaktorLayout;

    @BindView(R.id.ivLogoAgancy)
    AppCompatImageView ivLogoAgancy;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.txtEqupments)
    TextView txtEqupments;

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    @BindView(R.id.lyCall)
    LinearLayout lyCall;

    DetailPresenter presenter;
    Activity activity;
    /**
     * The only slider timer. Each setupImageSlider call replaces it, and detaching the view
     * cancels it.
     */
    private Timer swipeTimer;

    /**
     * The last app-bar position seen by the offset listener, so that indicator visibility changes
     * only when the state changes.
     */
    private enum ScrollState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Order matters here: the views must be bound before hideContent and the listener calls use
     * them, and showLoading does nothing until root is bound.
     */
    public DetailView(Activity context) {
        super(context);
        inflate(getContext(), R.layout.ac_details, this);
        ButterKnife.bind(this);
        activity = context;
        hideContent();

        btnCall.setOnClickListener(this);
        btnSms.setOnClickListener(this);
        imgLike.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        showLoading();
    }

    /**
     * Turns each relative path into a full URL by prefixing ApiConfig.MULTIMEDIA_URL and gives the
     * list to the pager. It then auto-advances the pager every 3000 ms, starting after a 3000 ms
     * delay.
     */
    private void setupImageSlider(ArrayList<DepositMultimedia> imagelist) {
        // A one-element array, so the anonymous Runnable can change it. It holds the page to show
        // on the next tick.
        final int[] NUM_PAGES = {0};
        final ArrayList<String> mImagePath = new ArrayList<>();
        for (int i = 0; i < imagelist.size(); i++)
            mImagePath.add(ApiConfig.MULTIMEDIA_URL + imagelist.get(i).getPath());
        pager.setAdapter(new ImagePagerAdapter(activity, mImagePath));
        // A single image hides the dot indicator; any other count attaches the indicator to the
        // pager.
        if (mImagePath.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(pager);
        }
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index back to zero. With 3 images the ticks show pages 0, 1, 2, 0, 1
                // and so on; the first tick selects page 0, which is already on screen, so the
                // first visible move comes after about 6 seconds.
                if (NUM_PAGES[0] == mImagePath.size()) {
                    NUM_PAGES[0] = 0;
                }
                pager.setCurrentItem(NUM_PAGES[0]++, true);
            }
        };
        // Cancels any earlier timer so that repeated calls do not stack several auto-swipes.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    /**
     * Hides the app bar, the image area, the second scroll area and the call bar until showContent
     * shows them again. The scroll view switched by the loading helpers is a separate view.
     */
    private void hideContent() {
        appBarLayout.setVisibility(View.GONE);
        collapsingToolbar.setVisibility(View.GONE);
        nestedtwo.setVisibility(View.GONE);
        lyCall.setVisibility(View.GONE);
    }

    /**
     * Fills every text field from the response, chooses the favorite icon from FavoriteStore and
     * stores the fields onClick needs. It ends by removing the loading overlay.
     */
    private void bindDetail(DetailResponse detail) {
        FavoriteStore favoriteStore = new FavoriteStore(activity);

        EventTracker.trackDetail("detail", detail.getPriceStr() + "," + detail.getRentOrMetricString(),
                detail.getPropertyTypeName(), (int) detail.getRoomCnt() + "", detail.getArea() + "");

        // The listener receives i, the app bar's vertical offset: 0 when fully expanded and
        // increasingly negative as it collapses. With a total scroll range of 300, an offset of
        // -150 is IDLE and hides the indicator, -300 is COLLAPSED and leaves visibility as it was,
        // and 0 shows the indicator again.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            private ScrollState state;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    // Expanded. When state is changed from Collapsed or Idle to Expanded
                    if (state != ScrollState.EXPANDED)
                        indicator.setVisibility(View.VISIBLE);
                    state = ScrollState.EXPANDED;
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    // Collapsed
                    state = ScrollState.COLLAPSED;
                } else {
                    // Idle. When state is changed from Expanded or Collapsed to Idle
                    if (state != ScrollState.IDLE)
                        indicator.setVisibility(View.INVISIBLE);
                    state = ScrollState.IDLE;
                }
            }
        });

        // The id as a string; it is the FavoriteStore key and also the value saved in the favorite
        // entry.
        detailId = detail.getId() + "";

        if (favoriteStore.isFavorite(detailId)) {
            imgLike.setImageResource(R.drawable.ic_favorite_red);
        } else {
            imgLike.setImageResource(R.drawable.ic_favorite_border_white_24dp);
        }

        // Only the first image's relative path is kept, for the favorite entry. With no images,
        // imagePath stays empty.
        if (detail.getMultimediaList().size() > 0)
            imagePath = detail.getMultimediaList().get(0).getPath();

        address = detail.getCityName() + " " + detail.getAddress();

        tvTitle.setText(detail.getContractTypeName() + " " + detail.getPropertyTypeName() + "،" + detail.getCityName() + " " + detail.getAddress());
        // Builds the one-line facilities summary, with "|" between the parts. Areas, room count
        // and floor are cast to int, so 120.7 shows as 120. For example, area 120, total area 0, 2
        // rooms, age 0, floor 3 and a bar of 0 give the area part, then "|2" with the rooms word,
        // the fixed label used for age 0, and "|" with the floor word and 3. A nonzero total area
        // switches to the two-part wording for building and land area.
        String detialStirng;
        if (detail.getTotalArea() == 0)
            detialStirng = (int) detail.getArea() + " متر";
        else {
            detialStirng = " مساحت بنا " + (int) detail.getArea() + " متر ";
            detialStirng += " مساحت زمین " + (int) detail.getTotalArea() + " متر";
        }
        if (detail.getRoomCnt() != 0) {
            detialStirng += "|" + (int) detail.getRoomCnt() + " اتاق " + " ";
        }
        if (detail.getAge() == 0) {
            detialStirng += "|" + "نوساز" + "  ";
        } else {
            detialStirng += "|" + detail.getAge() + " سال " + " ";
        }
        if (detail.getFloorNum() != 0) {
            detialStirng += "|" + "طبقه " + (int) detail.getFloorNum();
        }
        // The bar label depends on whether the property type name contains the literal on the next
        // line.
        if (detail.getBarGround() != 0.0) {
            if (detail.getPropertyTypeName().contains("مغازه"))
                detialStirng += "| بر مغازه " + detail.getBarGround() + " | ";
            else
                detialStirng += "| بر زمین " + detail.getBarGround() + " | ";
        }


        // Compares the contract type name exactly. On a match, the rent row is hidden and the
        // price is given the total-price title. Otherwise the price gets the deposit title, the
        // rent row is shown and rentText is overwritten.
        if (detail.getContractTypeName().equals("خرید")) {
            rlEjare.setVisibility(GONE);
            tvGheymatTitle.setText("قیمت کل:");
            tvEjareTitle.setVisibility(GONE);
        } else {
            rlEjare.setVisibility(VISIBLE);
            tvGheymatTitle.setText("ودیعه :");
            tvEjareTitle.setVisibility(VISIBLE);
            String rentOrMetricString = detail.getRentOrMetricString();
            tvEjare.setText(rentOrMetricString);
            rentText = rentOrMetricString;
        }

        txtEqupments.setText(detialStirng);
        facilities = detialStirng;
        // priceText is stored for the favorite entry and for the like event.
        priceText = detail.getPriceStr() + "";
        tvPrice.setText(detail.getPriceStr() + "");

        tvDetial.setText(detail.getDescription());

        tvInformation.setText(detail.getLastName());

        // mobile is used by both the dial intent and the SMS intent in onClick.
        mobile = detail.getMobile();
        tvPhoneNumber.setText(detail.getMobile());
        tvCodeMelk.setText(detail.getId() + "");

        tvDate.setText(detail.getDurationDes());

        // Agency details are shown only when the agency name is non-null; a null name hides both
        // agency rows. The logo is checked separately, so a logo can still be loaded into a hidden
        // row.
        if(detail.getUserAgencyName() == null) {
            azhansLayout.setVisibility(GONE);
            azhansLayoutTwoL.setVisibility(GONE);
        }else {
            tvAzhansName.setText(detail.getUserAgencyName());
            tvAzhansPhone.setText(detail.getUserAgencyPhone());
        }

        // The logo URL is BASE_URL, then a fixed thumbnail folder, then the logo file name.
        if(detail.getUserAgencyLogo() != null)
            Glide.with(activity).load(ApiConfig.BASE_URL + "Images/Agencies/ThumbnailImages/" + detail.getUserAgencyLogo()).into(ivLogoAgancy);
        else
            ivLogoAgancy.setVisibility(GONE);

        cardView.setVisibility(VISIBLE);
        mainLayout.setVisibility(VISIBLE);
        hideLoading();
    }

    /**
     * Does nothing while root is null. Otherwise the overlay is attached to root and the main
     * scroll view is hidden beneath it.
     */
    private void showLoading() {
        if (root != null) {
            LoadingHelper.showLoading(root, AppController.getInstance());
            nestedScroll.setVisibility(GONE);
        }
    }

    private void hideLoading() {
        if (root != null) {
            LoadingHelper.hideLoading(root);
            nestedScroll.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows again everything hideContent hid. showDetail calls it last, so the content appears
     * only after it has been filled.
     */
    public void showContent() {
        appBarLayout.setVisibility(View.VISIBLE);
        nestedtwo.setVisibility(View.VISIBLE);
        lyCall.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
    }


    /**
     * Entry point for loaded data: it starts the slider first, then binds the texts (which removes
     * the loading overlay), then reveals the hidden sections.
     */
    @Override
    public void showDetail(DetailResponse detail) {
        setupImageSlider(detail.getMultimediaList());
        bindDetail(detail);
        showContent();
    }

    /**
     * Dispatches by view id; any view not listed here does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCall) {
            EventTracker.trackCall(mobile);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The trimmed number is URL-encoded so that characters such as '+' or '#' survive in
            // the tel: URI. ACTION_DIAL opens the dialer without placing the call.
            intent.setData(Uri.parse("tel:" + Uri.encode(mobile.trim())));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if (view.getId() == R.id.btnSms) {
            EventTracker.trackSms(mobile);
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            // Uri.fromParts encodes the number itself; here the number is not trimmed.
            Uri smsUri = Uri.fromParts("sms", mobile, null);
            smsIntent.setData(smsUri);
            activity.startActivity(smsIntent);
        } else if (view.getId() == R.id.imgBack) {
            activity.finish();
            // overridePendingTransition must follow finish for the slide-down animation to apply
            // to this close.
            activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        } else if (view.getId() == R.id.imgLike) {
            // The toggle checks the store itself, not the icon, so after each click the icon is
            // reset to match what is stored.
            EventTracker.trackDetail("list detail", priceText + "," + rentText, facilities, address, detailId);
            // Toggle the favorite state of this listing
            FavoriteStore favoriteStore = new FavoriteStore(activity);
            if (!favoriteStore.isFavorite(detailId)) {
                // The address is trimmed because bindDetail builds it as city, a space, then the
                // address, which leaves an extra space at either end when one part is empty.
                favoriteStore.addFavorite(new LikeReq(detailId, imagePath, address.trim(), facilities, priceText, rentText));
                imgLike.setImageResource(R.drawable.ic_favorite_red);
            } else {
                favoriteStore.removeFavorite(detailId);
                imgLike.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }
        }
    }

    /**
     * Stores the presenter and gives it this view through attachView.
     */
    public void setPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Stops the slider timer so its ticks stop posting page changes to a detached view. Setting it
     * to null lets a later setupImageSlider call start a fresh timer.
     */
    @Override
    public void onDetachedFromWindow() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
