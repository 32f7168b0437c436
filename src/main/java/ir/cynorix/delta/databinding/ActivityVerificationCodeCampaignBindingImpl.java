/*
 * Fills the verification-code-campaign binding from a view tree and tracks whether a rebind is
 * pending, for a layout with no bound expressions. The static table gives each of 26 view ids a
 * slot in an array that mapBindings builds with 27 entries, with index 0 for the root. The private
 * constructor casts slots into the superclass's alphabetical parameter list, then tags the root
 * and marks the binding dirty. invalidateAll sets the single flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set, each under a
 * lock on this instance.
 */
package ir.cynorix.delta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.cynorix.delta.R;

public class ActivityVerificationCodeCampaignBindingImpl extends ActivityVerificationCodeCampaignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indexes into the bindings array; R.id.edtOne gets 21, for example, so
        // bindings[21] reaches the superclass's edtOne parameter. Ids must stay unique and every
        // slot below 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.myScroll, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.coin_image, 8);
        sViewsWithIds.put(R.id.imageHeader, 9);
        sViewsWithIds.put(R.id.cardLogo, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.section_field, 14);
        sViewsWithIds.put(R.id.tvTxtCodeSendTo, 15);
        sViewsWithIds.put(R.id.rlCode, 16);
        sViewsWithIds.put(R.id.edtFive, 17);
        sViewsWithIds.put(R.id.edtFour, 18);
        sViewsWithIds.put(R.id.edtThree, 19);
        sViewsWithIds.put(R.id.edtTwo, 20);
        sViewsWithIds.put(R.id.edtOne, 21);
        sViewsWithIds.put(R.id.btnChangeMobile, 22);
        sViewsWithIds.put(R.id.btnRetryCode, 23);
        sViewsWithIds.put(R.id.ok_register, 24);
        sViewsWithIds.put(R.id.tvRehsiter, 25);
        sViewsWithIds.put(R.id.roundedLoadingView, 26);
    }

    public ActivityVerificationCodeCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the largest slot, 26, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; each cast must match the view type in the layout or
        // construction fails with ClassCastException, and the order follows the superclass
        // parameters, so slot 22, btnChangeMobile, comes second.
        super(bindingComponent, root, 0
            , (ir.cynorix.delta.customView.AspectRatioImageView) bindings[7]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[22]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[8]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[17]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[18]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[21]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[19]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[9]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[3]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[11]
            , (ir.cynorix.delta.customView.CustomScrollView) bindings[5]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[24]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[2]
            , (ir.cynorix.delta.baseView.BaseLinearLayout) bindings[16]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ir.cynorix.delta.customView.RoundedLoadingView) bindings[26]
            , (ir.cynorix.delta.baseView.BaseLinearLayout) bindings[14]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[1]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[25]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[4]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[15]
            );
        // Clears the root's tag after mapping has read it; setRootTag then associates this binding
        // with the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit this binding uses, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the count passed up being 0, so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so resetting the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
