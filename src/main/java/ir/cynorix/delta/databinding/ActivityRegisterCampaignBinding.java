/*
 * Declares typed handles to the views of the activity_register_campaign layout, including three
 * CustomEditText inputs and two Guideline views, plus static factories for them. The protected
 * constructor assigns each final field once from views a concrete subclass passes in. inflate
 * builds the tree from R.layout.activity_register_campaign, bind wraps a tree already built from
 * it, and each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so every instance comes from a subclass that pairs layout ids with the constructor's
 * parameters.
 */
public abstract class ActivityRegisterCampaignBinding extends ViewDataBinding {

    @NonNull
    public final AspectRatioImageView background;

    @NonNull
    public final CardView cardLogo;

    @NonNull
    public final BaseImageView coinImage;

    /**
     * The three edit fields are the only CustomEditText views; reading their text is left to the
     * code that holds this binding.
     */
    @NonNull
    public final CustomEditText edtMobile;

    @NonNull
    public final CustomEditText edtName;

    @NonNull
    public final CustomEditText edtRefrenceCode;

    /**
     * Guideline views draw nothing; they appear here only because they carry ids in the layout.
     */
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
    public final BaseRelativeLayout register;

    @NonNull
    public final BaseRelativeLayout rlBack;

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
    public final BaseTextView tvTxtInputMobile;

    @NonNull
    public final BaseTextView txtRegisterCode;

    /**
     * Arguments are matched by position, and many share a type: four BaseRelativeLayout, four
     * BaseTextView, four BaseImageView and three CustomEditText. A call with two of these swapped
     * still compiles and puts the wrong view in a field.
     */
    protected ActivityRegisterCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AspectRatioImageView background, CardView cardLogo, BaseImageView coinImage
            , CustomEditText edtMobile, CustomEditText edtName, CustomEditText edtRefrenceCode
            , Guideline guideline, Guideline guideline2, BaseImageView imageHeader
            , BaseImageView imgBack, BaseImageView logo, CustomScrollView myScroll
            , BaseRelativeLayout register, BaseRelativeLayout rlBack, BaseRelativeLayout rlRoot
            , ConstraintLayout root, RoundedLoadingView roundedLoadingView
            , BaseLinearLayout sectionField, BaseRelativeLayout toolbar
            , BaseTextView tvRehsiter, BaseTextView tvTitle, BaseTextView tvTxtInputMobile
            , BaseTextView txtRegisterCode) {
        // ViewDataBinding keeps the root view and sizes its observed-field storage from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cardLogo = cardLogo;
        this.coinImage = coinImage;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.edtRefrenceCode = edtRefrenceCode;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageHeader = imageHeader;
        this.imgBack = imgBack;
        this.logo = logo;
        this.myScroll = myScroll;
        this.register = register;
        this.rlBack = rlBack;
        this.rlRoot = rlRoot;
        this.root = root;
        this.roundedLoadingView = roundedLoadingView;
        this.sectionField = sectionField;
        this.toolbar = toolbar;
        this.tvRehsiter = tvRehsiter;
        this.tvTitle = tvTitle;
        this.tvTxtInputMobile = tvTxtInputMobile;
        this.txtRegisterCode = txtRegisterCode;
    }

    /**
     * When attachToRoot is true the new tree is added to root; when false root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityRegisterCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding type, hence the cast.
        return (ActivityRegisterCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_campaign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the tree comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityRegisterCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_campaign, null, false, component);
    }

    /**
     * For a view that was already inflated from activity_register_campaign.
     */
    public static ActivityRegisterCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterCampaignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ActivityRegisterCampaignBinding) ViewDataBinding.bind(component, view, R.layout.activity_register_campaign);
    }
}
