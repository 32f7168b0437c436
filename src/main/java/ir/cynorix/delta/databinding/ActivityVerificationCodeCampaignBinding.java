/*
 * Declares typed handles to the views of the verification-code-campaign layout, plus the static
 * entry points that inflate or bind that layout. Each public field is final and is filled once by
 * the protected constructor, which receives every view already found by a subclass. The four
 * inflate overloads and two bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_verification_code_campaign. They use
 * DataBindingUtil's default component when the caller passes none, and cast the result to this
 * type.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.AspectRatioImageView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomScrollView;
import ir.cynorix.delta.customView.RoundedLoadingView;

public abstract class ActivityVerificationCodeCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView background;

  @NonNull
  public final BaseTextView btnChangeMobile;

  @NonNull
  public final BaseTextView btnRetryCode;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final BaseImageView coinImage;

  /**
   * edtOne to edtFive are five separate edit fields; the Impl subclass takes them from slots 21,
   * 20, 19, 18 and 17 in that order.
   */
  @NonNull
  public final CustomEditText edtFive;

  @NonNull
  public final CustomEditText edtFour;

  @NonNull
  public final CustomEditText edtOne;

  @NonNull
  public final CustomEditText edtThree;

  @NonNull
  public final CustomEditText edtTwo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final BaseImageView imageHeader;

  @NonNull
  public final BaseImageView imgBack;

  @NonNull
  public final BaseImageView logo;

  @NonNull
  public final CustomScrollView myScroll;

  @NonNull
  public final BaseRelativeLayout okRegister;

  @NonNull
  public final BaseRelativeLayout rlBack;

  @NonNull
  public final BaseLinearLayout rlCode;

  /**
   * rlRoot is the layout's root view, slot 0 in the Impl, while root is a different view, a
   * ConstraintLayout in slot 6.
   */
  @NonNull
  public final BaseRelativeLayout rlRoot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedLoadingView roundedLoadingView;

  @NonNull
  public final BaseLinearLayout sectionField;

  @NonNull
  public final BaseRelativeLayout toolbar;

  @NonNull
  public final BaseTextView tvRehsiter;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvTxtCodeSendTo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields, and
   * the Impl passes 0. Parameters run alphabetically by field name, so a subclass must pass its
   * views in exactly this order.
   */
  protected ActivityVerificationCodeCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView background, BaseTextView btnChangeMobile,
      BaseTextView btnRetryCode, CardView cardLogo, BaseImageView coinImage, CustomEditText edtFive,
      CustomEditText edtFour, CustomEditText edtOne, CustomEditText edtThree, CustomEditText edtTwo,
      Guideline guideline, Guideline guideline2, BaseImageView imageHeader, BaseImageView imgBack,
      BaseImageView logo, CustomScrollView myScroll, BaseRelativeLayout okRegister,
      BaseRelativeLayout rlBack, BaseLinearLayout rlCode, BaseRelativeLayout rlRoot,
      ConstraintLayout root, RoundedLoadingView roundedLoadingView, BaseLinearLayout sectionField,
      BaseRelativeLayout toolbar, BaseTextView tvRehsiter, BaseTextView tvTitle,
      BaseTextView tvTxtCodeSendTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnChangeMobile = btnChangeMobile;
    this.btnRetryCode = btnRetryCode;
    this.cardLogo = cardLogo;
    this.coinImage = coinImage;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageHeader = imageHeader;
    this.imgBack = imgBack;
    this.logo = logo;
    this.myScroll = myScroll;
    this.okRegister = okRegister;
    this.rlBack = rlBack;
    this.rlCode = rlCode;
    this.rlRoot = rlRoot;
    this.root = root;
    this.roundedLoadingView = roundedLoadingView;
    this.sectionField = sectionField;
    this.toolbar = toolbar;
    this.tvRehsiter = tvRehsiter;
    this.tvTitle = tvTitle;
    this.tvTxtCodeSendTo = tvTxtCodeSendTo;
  }

  @NonNull
  public static ActivityVerificationCodeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationCodeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeCampaignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
    // with LayoutInflater; the cast expects the layout to yield this binding type.
    return (ActivityVerificationCodeCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeCampaignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root element's layout parameters are not resolved
    // against any parent.
    return (ActivityVerificationCodeCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code_campaign, null, false, component);
  }

  public static ActivityVerificationCodeCampaignBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows it to
    // this type.
    return (ActivityVerificationCodeCampaignBinding)ViewDataBinding.bind(component, view, R.layout.activity_verification_code_campaign);
  }
}
