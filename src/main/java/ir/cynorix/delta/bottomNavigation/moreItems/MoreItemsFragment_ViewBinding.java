/*
 * Wires a MoreItemsFragment to its layout. The constructor looks up each required child of the
 * source view by id, casts it to the declared widget class and stores it in the fragment's fields.
 * Eleven row layouts also get a debounced click listener that forwards to the fragment's
 * onViewClicked, and these eleven views are kept in this object's own fields so unbind can detach
 * their listeners later. unbind may run once: it nulls every bound fragment field, and a second
 * call throws. Binding must happen on the UI thread before the fragment reads any of its view
 * fields.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class MoreItemsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MoreItemsFragment target;

  /**
   * Keeps the clickable row apart from the fragment's field so unbind can still remove its
   * listener after that field has been nulled. The other ...View fields below follow the same
   * pattern.
   */
  private View rlFavoriteMyEstateView;

  private View rlRecentVisitsView;

  private View rlChangeCityView;

  private View rlAccountView;

  private View rlMyAdsView;

  private View rlSearchEstateByCodeView;

  private View rlDeltaNetView;

  private View rlRequestView;

  private View rlMagSectionView;

  private View rlIncreaseWalletView;

  private View rlFinancialTransactionsView;

  /**
   * Every lookup runs eagerly. If an id is absent from source or names a view of another class,
   * the library call throws IllegalStateException with the quoted description, so a layout change
   * that drops or retypes one of these ids fails here rather than later as a null field.
   */
  @UiThread
  public MoreItemsFragment_ViewBinding(final MoreItemsFragment target, View source) {
    this.target = target;

    // Views without a listener use findRequiredViewAsType, which finds and casts in one call.
    target.imgFavoritNextPage = Utils.findRequiredViewAsType(source, R.id.imgFavoritNextPage, "field 'imgFavoritNextPage'", BaseImageView.class);
    View view;
    // Clickable rows take two steps: find the view untyped, then cast it for the fragment's field.
    // The untyped reference is kept for the listener and for unbind. The description names both
    // the field and onViewClicked, so an error message points to both uses.
    view = Utils.findRequiredView(source, R.id.rlFavoriteMyEstate, "field 'rlFavoriteMyEstate' and method 'onViewClicked'");
    target.rlFavoriteMyEstate = Utils.castView(view, R.id.rlFavoriteMyEstate, "field 'rlFavoriteMyEstate'", BaseRelativeLayout.class);
    rlFavoriteMyEstateView = view;
    // The debouncing base class drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven rows share this one handler. It receives the clicked view, so telling the
        // rows apart is left to onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.imgRecentVisits = Utils.findRequiredViewAsType(source, R.id.imgRecentVisits, "field 'imgRecentVisits'", BaseImageView.class);
    target.imgRecentVisitsNext = Utils.findRequiredViewAsType(source, R.id.imgRecentVisitsNext, "field 'imgRecentVisitsNext'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlRecentVisits, "field 'rlRecentVisits' and method 'onViewClicked'");
    target.rlRecentVisits = Utils.castView(view, R.id.rlRecentVisits, "field 'rlRecentVisits'", BaseRelativeLayout.class);
    rlRecentVisitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // rlBack is only looked up and gets no click listener from this class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "field 'rlChangeCity' and method 'onViewClicked'");
    target.rlChangeCity = Utils.castView(view, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    rlChangeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    // The field name is used as it stands and has to match both the layout id and the fragment
    // field exactly.
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.imgAccountNextPage = Utils.findRequiredViewAsType(source, R.id.imgAccountNextPage, "field 'imgAccountNextPage'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAccount, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rlAccount, "field 'rlAccount'", BaseRelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMyAdsPage = Utils.findRequiredViewAsType(source, R.id.imgMyAdsPage, "field 'imgMyAdsPage'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlMyAds, "field 'rlMyAds' and method 'onViewClicked'");
    target.rlMyAds = Utils.castView(view, R.id.rlMyAds, "field 'rlMyAds'", BaseRelativeLayout.class);
    rlMyAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgSearchEstateByCodeNext = Utils.findRequiredViewAsType(source, R.id.imgSearchEstateByCodeNext, "field 'imgSearchEstateByCodeNext'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlSearchEstateByCode, "field 'rlSearchEstateByCode' and method 'onViewClicked'");
    target.rlSearchEstateByCode = Utils.castView(view, R.id.rlSearchEstateByCode, "field 'rlSearchEstateByCode'", BaseRelativeLayout.class);
    rlSearchEstateByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAccount = Utils.findRequiredViewAsType(source, R.id.imgAccount, "field 'imgAccount'", BaseImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlDeltaNet, "field 'rlDeltaNet' and method 'onViewClicked'");
    target.rlDeltaNet = Utils.castView(view, R.id.rlDeltaNet, "field 'rlDeltaNet'", BaseRelativeLayout.class);
    rlDeltaNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgDeltaNetNext = Utils.findRequiredViewAsType(source, R.id.imgDeltaNetNext, "field 'imgDeltaNetNext'", BaseImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.ivPerson, "field 'ivPerson'", CircleImageView.class);
    // The layout id card_second differs from the field name cardSecond. The id decides the lookup;
    // the field name only appears in the error text.
    target.cardSecond = Utils.findRequiredViewAsType(source, R.id.card_second, "field 'cardSecond'", BaseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlRequest, "field 'rlRequest' and method 'onViewClicked'");
    target.rlRequest = Utils.castView(view, R.id.rlRequest, "field 'rlRequest'", BaseRelativeLayout.class);
    rlRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tvRequest, "field 'tvRequest'", BaseTextView.class);
    target.tvMyAds = Utils.findRequiredViewAsType(source, R.id.tvMyAds, "field 'tvMyAds'", BaseTextView.class);
    target.cardThird = Utils.findRequiredViewAsType(source, R.id.card_third, "field 'cardThird'", BaseLinearLayout.class);
    target.imgRequestPage = Utils.findRequiredViewAsType(source, R.id.imgRequestPage, "field 'imgRequestPage'", BaseImageView.class);
    target.imgFinancialTransactionsNext = Utils.findRequiredViewAsType(source, R.id.imgFinancialTransactionsNext, "field 'imgFinancialTransactionsNext'", BaseImageView.class);
    target.settingProfile = Utils.findRequiredViewAsType(source, R.id.settingProfile, "field 'settingProfile'", BaseTextView.class);
    // Like rlContacrt and rlBack, rlFilterChange is bound for access only and receives no listener
    // here.
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlMagSection, "field 'rlMagSection' and method 'onViewClicked'");
    target.rlMagSection = Utils.castView(view, R.id.rlMagSection, "field 'rlMagSection'", BaseRelativeLayout.class);
    rlMagSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardFive = Utils.findRequiredViewAsType(source, R.id.card_five, "field 'cardFive'", BaseLinearLayout.class);
    target.imgMagSectionNext = Utils.findRequiredViewAsType(source, R.id.imgMagSectionNext, "field 'imgMagSectionNext'", BaseImageView.class);
    // cardWallet is typed as the library CardView and progressWallet below as a plain ProgressBar,
    // so changing either widget class in the layout makes the cast throw.
    target.cardWallet = Utils.findRequiredViewAsType(source, R.id.cardWallet, "field 'cardWallet'", CardView.class);
    target.inventoryValue = Utils.findRequiredViewAsType(source, R.id.inventoryValue, "field 'inventoryValue'", BaseTextView.class);
    target.inventoryText = Utils.findRequiredViewAsType(source, R.id.inventoryText, "field 'inventoryText'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlIncreaseWallet, "field 'rlIncreaseWallet' and method 'onViewClicked'");
    target.rlIncreaseWallet = Utils.castView(view, R.id.rlIncreaseWallet, "field 'rlIncreaseWallet'", BaseRelativeLayout.class);
    rlIncreaseWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressWallet = Utils.findRequiredViewAsType(source, R.id.progressWallet, "field 'progressWallet'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rlFinancialTransactions, "field 'rlFinancialTransactions' and method 'onViewClicked'");
    target.rlFinancialTransactions = Utils.castView(view, R.id.rlFinancialTransactions, "field 'rlFinancialTransactions'", BaseRelativeLayout.class);
    rlFinancialTransactionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the view references so the fragment no longer holds the old hierarchy. CallSuper
   * means any subclass overriding this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreItemsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding is marked as used from this point on.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to the constructor
    // needs a matching line here, or the fragment keeps the old view.
    target.imgFavoritNextPage = null;
    target.rlFavoriteMyEstate = null;
    target.imgRecentVisits = null;
    target.imgRecentVisitsNext = null;
    target.rlRecentVisits = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvCityTitle = null;
    target.rlChangeCity = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.imgAccountNextPage = null;
    target.rlAccount = null;
    target.imgMyAdsPage = null;
    target.rlMyAds = null;
    target.imgSearchEstateByCodeNext = null;
    target.rlSearchEstateByCode = null;
    target.imgAccount = null;
    target.tvAccount = null;
    target.rlDeltaNet = null;
    target.imgDeltaNetNext = null;
    target.ivPerson = null;
    target.cardSecond = null;
    target.rlRequest = null;
    target.tvRequest = null;
    target.tvMyAds = null;
    target.cardThird = null;
    target.imgRequestPage = null;
    target.imgFinancialTransactionsNext = null;
    target.settingProfile = null;
    target.rlFilterChange = null;
    target.rlMagSection = null;
    target.cardFive = null;
    target.imgMagSectionNext = null;
    target.cardWallet = null;
    target.inventoryValue = null;
    target.inventoryText = null;
    target.rlIncreaseWallet = null;
    target.progressWallet = null;
    target.rlFinancialTransactions = null;

    // Listeners are removed through the saved views because each anonymous listener captures the
    // fragment, and the views would otherwise keep it reachable.
    rlFavoriteMyEstateView.setOnClickListener(null);
    rlFavoriteMyEstateView = null;
    rlRecentVisitsView.setOnClickListener(null);
    rlRecentVisitsView = null;
    rlChangeCityView.setOnClickListener(null);
    rlChangeCityView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlMyAdsView.setOnClickListener(null);
    rlMyAdsView = null;
    rlSearchEstateByCodeView.setOnClickListener(null);
    rlSearchEstateByCodeView = null;
    rlDeltaNetView.setOnClickListener(null);
    rlDeltaNetView = null;
    rlRequestView.setOnClickListener(null);
    rlRequestView = null;
    rlMagSectionView.setOnClickListener(null);
    rlMagSectionView = null;
    rlIncreaseWalletView.setOnClickListener(null);
    rlIncreaseWalletView = null;
    // After the last listener is removed the binding holds no views and cannot be reused; a new
    // view needs a new binding.
    rlFinancialTransactionsView.setOnClickListener(null);
    rlFinancialTransactionsView = null;
  }
}
