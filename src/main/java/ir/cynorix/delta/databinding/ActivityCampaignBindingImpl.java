/*
 * Concrete binding for activity_campaign that finds every view in one pass and carries no data
 * variables. A static table maps each layout id to a slot number, mapBindings walks the view tree
 * once to fill a 30-entry array, and the private constructor casts each slot into its superclass
 * parameter. Since the layout binds no expressions, the dirty flag is the only state: creation and
 * invalidateAll set it, and executeBindings clears it without touching any view.
 */
package ir.cynorix.delta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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

public class ActivityCampaignBindingImpl extends ActivityCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots run from 1 to 29; slot 0 is kept for the top view of the tree, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.myScroll, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.coin_image, 8);
        sViewsWithIds.put(R.id.imageHeader, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.mobile, 12);
        sViewsWithIds.put(R.id.rate, 13);
        sViewsWithIds.put(R.id.yourPoints, 14);
        sViewsWithIds.put(R.id.point, 15);
        sViewsWithIds.put(R.id.yourFriends, 16);
        sViewsWithIds.put(R.id.friend, 17);
        sViewsWithIds.put(R.id.introduceToFriends, 18);
        sViewsWithIds.put(R.id.tvIntroduceToFriends, 19);
        sViewsWithIds.put(R.id.startCampaign, 20);
        sViewsWithIds.put(R.id.tvStartCampaign, 21);
        sViewsWithIds.put(R.id.winnersPrizes, 22);
        sViewsWithIds.put(R.id.tvWinnersPrizes, 23);
        sViewsWithIds.put(R.id.PersonsTop, 24);
        sViewsWithIds.put(R.id.txtTopScorePoints, 25);
        sViewsWithIds.put(R.id.refreshList, 26);
        sViewsWithIds.put(R.id.rvPersonTop, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.roundedLoadingView, 29);
    }

    public ActivityCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slot 0 plus the 29 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.rvPersonTop maps to 27, so bindings[27] is cast to RecyclerView and lands
        // in the rvPersonTop parameter, while bindings[0], the top view, becomes rlRoot. The 0 is
        // the local field count, since nothing is observed.
        super(bindingComponent, root, 0
                , (BaseRelativeLayout) bindings[24]
                , (AspectRatioImageView) bindings[7]
                , (BaseImageView) bindings[8]
                , (BaseTextView) bindings[17]
                , (BaseRelativeLayout) bindings[10]
                , (BaseImageView) bindings[9]
                , (BaseImageView) bindings[3]
                , (BaseRelativeLayout) bindings[18]
                , (BaseTextView) bindings[12]
                , (CustomScrollView) bindings[5]
                , (BaseTextView) bindings[11]
                , (BaseTextView) bindings[15]
                , (ProgressBar) bindings[28]
                , (BaseLinearLayout) bindings[13]
                , (BaseLinearLayout) bindings[26]
                , (BaseRelativeLayout) bindings[2]
                , (BaseRelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (RoundedLoadingView) bindings[29]
                , (RecyclerView) bindings[27]
                , (BaseRelativeLayout) bindings[20]
                , (BaseRelativeLayout) bindings[1]
                , (BaseTextView) bindings[19]
                , (BaseTextView) bindings[21]
                , (BaseTextView) bindings[4]
                , (BaseTextView) bindings[23]
                , (BaseTextView) bindings[25]
                , (BaseRelativeLayout) bindings[22]
                , (CardView) bindings[16]
                , (CardView) bindings[14]
        );
        // Clears whatever tag the top view carried from the layout.
        this.rlRoot.setTag(null);
        // Stores this binding on the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from creation until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, because there are no expressions to push into
            // views.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
