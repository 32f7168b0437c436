/*
 * Binds the register-campaign layout's views to typed fields and tracks a dirty flag for a layout
 * with no bound expressions. The static table gives each view id a slot, the public constructor
 * lets mapBindings fill a 23-entry array from the root, and the private constructor casts those
 * slots into the superclass's fields. Construction then tags the root and calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings later only clears the flag,
 * so hasPendingBindings reports true from construction until that pass runs. The methods that
 * touch the flag lock on this instance.
 */
package ir.cynorix.delta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.cynorix.delta.R;

public class ActivityRegisterCampaignBindingImpl extends ActivityRegisterCampaignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, and index 0 is kept for the root, so
        // each id here must stay unique and below the 23 passed to mapBindings; for example
        // R.id.edtName lands in bindings[16], which the private constructor then hands to the
        // superclass.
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
        sViewsWithIds.put(R.id.tvTxtInputMobile, 15);
        sViewsWithIds.put(R.id.edtName, 16);
        sViewsWithIds.put(R.id.edtMobile, 17);
        sViewsWithIds.put(R.id.edtRefrenceCode, 18);
        sViewsWithIds.put(R.id.txtRegisterCode, 19);
        sViewsWithIds.put(R.id.register, 20);
        sViewsWithIds.put(R.id.tvRehsiter, 21);
        sViewsWithIds.put(R.id.roundedLoadingView, 22);
    }

    public ActivityRegisterCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root at index 0; adding a view id to the
        // table above means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to; casts follow the superclass parameter order rather than slot order, so
        // bindings[17] comes before bindings[16], and a view of the wrong type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ir.cynorix.delta.customView.AspectRatioImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[8]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[17]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[16]
            , (ir.cynorix.delta.customView.CustomEditText) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[9]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[3]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[11]
            , (ir.cynorix.delta.customView.CustomScrollView) bindings[5]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[20]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[2]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ir.cynorix.delta.customView.RoundedLoadingView) bindings[22]
            , (ir.cynorix.delta.baseView.BaseLinearLayout) bindings[14]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[1]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[21]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[4]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[15]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[19]
            );
        // rlRoot is bindings[0], the root; its tag is cleared once mapping has read it, and
        // setRootTag then links this binding to the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag bit this layout uses;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings stays false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
