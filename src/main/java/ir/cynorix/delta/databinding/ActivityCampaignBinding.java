/*
 * Declares typed handles to the views of the activity_campaign layout, plus the static ways to
 * obtain them. Each field is final and set once by the protected constructor, which a concrete
 * binding calls with views it has already found. The inflate overloads build the view tree from
 * R.layout.activity_campaign, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), so the deprecated methods do the actual work.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.AspectRatioImageView;
import ir.cynorix.delta.customView.CustomScrollView;
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * Abstract: only a subclass such as ActivityCampaignBindingImpl supplies the views, pairing each
 * layout id with the right parameter.
 */
public abstract class ActivityCampaignBinding extends ViewDataBinding {

    @NonNull
    public final BaseRelativeLayout PersonsTop;

    @NonNull
    public final AspectRatioImageView background;

    @NonNull
    public final BaseImageView coinImage;

    @NonNull
    public final BaseTextView friend;

    @NonNull
    public final BaseRelativeLayout header;

    @NonNull
    public final BaseImageView imageHeader;

    @NonNull
    public final BaseImageView imgBack;

    @NonNull
    public final BaseRelativeLayout introduceToFriends;

    @NonNull
    public final BaseTextView mobile;

    @NonNull
    public final CustomScrollView myScroll;

    @NonNull
    public final BaseTextView name;

    @NonNull
    public final BaseTextView point;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BaseLinearLayout rate;

    @NonNull
    public final BaseLinearLayout refreshList;

    @NonNull
    public final BaseRelativeLayout rlBack;

    @NonNull
    public final BaseRelativeLayout rlRoot;

    /**
     * Not the top of the view tree: ActivityCampaignBindingImpl fills rlRoot from slot 0 and this
     * ConstraintLayout from slot 6.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedLoadingView roundedLoadingView;

    @NonNull
    public final RecyclerView rvPersonTop;

    @NonNull
    public final BaseRelativeLayout startCampaign;

    @NonNull
    public final BaseRelativeLayout toolbar;

    @NonNull
    public final BaseTextView tvIntroduceToFriends;

    @NonNull
    public final BaseTextView tvStartCampaign;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final BaseTextView tvWinnersPrizes;

    @NonNull
    public final BaseTextView txtTopScorePoints;

    @NonNull
    public final BaseRelativeLayout winnersPrizes;

    @NonNull
    public final CardView yourFriends;

    @NonNull
    public final CardView yourPoints;

    /**
     * Parameters after _localFieldCount are matched by position, so their order must stay in step
     * with the arguments a subclass passes; many share a type, so swapping two would still compile
     * and put the wrong view in a field.
     */
    protected ActivityCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseRelativeLayout PersonsTop, AspectRatioImageView background, BaseImageView coinImage
            , BaseTextView friend, BaseRelativeLayout header, BaseImageView imageHeader
            , BaseImageView imgBack, BaseRelativeLayout introduceToFriends, BaseTextView mobile
            , CustomScrollView myScroll, BaseTextView name, BaseTextView point, ProgressBar progressBar
            , BaseLinearLayout rate, BaseLinearLayout refreshList, BaseRelativeLayout rlBack
            , BaseRelativeLayout rlRoot, ConstraintLayout root, RoundedLoadingView roundedLoadingView
            , RecyclerView rvPersonTop, BaseRelativeLayout startCampaign
            , BaseRelativeLayout toolbar, BaseTextView tvIntroduceToFriends
            , BaseTextView tvStartCampaign, BaseTextView tvTitle, BaseTextView tvWinnersPrizes
            , BaseTextView txtTopScorePoints, BaseRelativeLayout winnersPrizes, CardView yourFriends
            , CardView yourPoints) {
        // ViewDataBinding keeps the root view and sizes its observed-field storage from
        // _localFieldCount, which is 0 when called from ActivityCampaignBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.PersonsTop = PersonsTop;
        this.background = background;
        this.coinImage = coinImage;
        this.friend = friend;
        this.header = header;
        this.imageHeader = imageHeader;
        this.imgBack = imgBack;
        this.introduceToFriends = introduceToFriends;
        this.mobile = mobile;
        this.myScroll = myScroll;
        this.name = name;
        this.point = point;
        this.progressBar = progressBar;
        this.rate = rate;
        this.refreshList = refreshList;
        this.rlBack = rlBack;
        this.rlRoot = rlRoot;
        this.root = root;
        this.roundedLoadingView = roundedLoadingView;
        this.rvPersonTop = rvPersonTop;
        this.startCampaign = startCampaign;
        this.toolbar = toolbar;
        this.tvIntroduceToFriends = tvIntroduceToFriends;
        this.tvStartCampaign = tvStartCampaign;
        this.tvTitle = tvTitle;
        this.tvWinnersPrizes = tvWinnersPrizes;
        this.txtTopScorePoints = txtTopScorePoints;
        this.winnersPrizes = winnersPrizes;
        this.yourFriends = yourFriends;
        this.yourPoints = yourPoints;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false root, if given, only
     * supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding type, hence the cast.
        return (ActivityCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_campaign, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree comes back unattached and without parent layout parameters.
     */
    @NonNull
    public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_campaign, null, false, component);
    }

    /**
     * For a view already inflated from activity_campaign, for example by setContentView.
     */
    public static ActivityCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCampaignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ActivityCampaignBinding) ViewDataBinding.bind(component, view, R.layout.activity_campaign);
    }
}
