/*
 * Concrete toolbar binding for the layout variant whose root is a BaseRelativeLayout. The static
 * id table tells ViewDataBinding.mapBindings which array slot each view with an id fills, and the
 * private constructor casts those slots into the parent's fields. The layout has no variables or
 * observed fields, so the dirty flag only records whether the single initial binding pass has run.
 * invalidateAll sets the flag from the constructor, and executeBindings clears it.
 */
package ir.cynorix.delta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.cynorix.delta.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * The layout includes no other bound layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds
        // the root, and 1 through 27 hold the rest, for 28 slots in all. For example, R.id.clear
        // maps to 27, so bindings[27] becomes the clear field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.tvCenterTitle, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.imgeLeftAds, 9);
        sViewsWithIds.put(R.id.imgAds, 10);
        sViewsWithIds.put(R.id.imgeRightAds, 11);
        sViewsWithIds.put(R.id.imgMag, 12);
        sViewsWithIds.put(R.id.rlContacrt, 13);
        sViewsWithIds.put(R.id.tvFilterTitle, 14);
        sViewsWithIds.put(R.id.tvFilterDetail, 15);
        sViewsWithIds.put(R.id.rlChangeCity, 16);
        sViewsWithIds.put(R.id.imgLocation, 17);
        sViewsWithIds.put(R.id.tvCityTitle, 18);
        sViewsWithIds.put(R.id.rlFilterChange, 19);
        sViewsWithIds.put(R.id.imgFilter, 20);
        sViewsWithIds.put(R.id.tvFilterChnage, 21);
        sViewsWithIds.put(R.id.rlInsertComment, 22);
        sViewsWithIds.put(R.id.tvInsertComment, 23);
        sViewsWithIds.put(R.id.imgLike, 24);
        sViewsWithIds.put(R.id.imgShare, 25);
        sViewsWithIds.put(R.id.imgSearch, 26);
        sViewsWithIds.put(R.id.clear, 27);
    }
    // views
    @NonNull
    private final ir.cynorix.delta.baseView.BaseRelativeLayout rootLayout;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must be one more than the highest slot in sViewsWithIds. A smaller size would leave
        // no room for slot 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must name the same slot as the id table. For example, toolbar_main is slot
     * 1, so bindings[1] goes in the toolbarMain position as a BaseToolbar.
     */
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[27]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[10]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[4]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[20]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[24]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[17]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[8]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[12]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[26]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[25]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[9]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[11]
            , (ir.cynorix.delta.baseView.BaseImageView) bindings[6]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[3]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[16]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[13]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[19]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[22]
            , (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[2]
            , (ir.cynorix.delta.baseView.BaseToolbar) bindings[1]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[7]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[18]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[21]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[15]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[14]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[23]
            , (ir.cynorix.delta.baseView.BaseTextView) bindings[5]
            );
        // Slot 0 is the layout root, and in this variant it is a BaseRelativeLayout.
        this.rootLayout = (ir.cynorix.delta.baseView.BaseRelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag stores this binding on root so
        // DataBindingUtil can find it from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since there is nothing else to track. Any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as every write to mDirtyFlags, so it cannot read
            // the flag in the middle of an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever the id. The value is dropped and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no fields are observed, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to zero. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
