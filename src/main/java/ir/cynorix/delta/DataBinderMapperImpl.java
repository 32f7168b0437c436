/*
 * Resolves layout resource ids and layout tags to the DataBinding classes of five layouts.
 * getDataBinder compares the layout id with each known layout in turn and builds the matching
 * binding over the given root view. getLayoutId turns the tag a bound layout's root carries, of
 * the form "layout/<name>_0", back into that layout's id. Unknown ids and tags give null and 0.
 * Layouts with several roots and BR id names get no answer here.
 */
package ir.cynorix.delta;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.cynorix.delta.databinding.ActivityCampaignBindingImpl;
import ir.cynorix.delta.databinding.ActivityRegisterCampaignBindingImpl;
import ir.cynorix.delta.databinding.ActivityVerificationCodeCampaignBindingImpl;
import ir.cynorix.delta.databinding.CustomButtonBindingImpl;
import ir.cynorix.delta.databinding.ToolbarBindingV21Impl;

/**
 * Maps each G2 layout that has a DataBinding class (ir/cynorix/delta/databinding/*BindingImpl) to
 * that class, as the data binding compiler's generated mapper does (no such processor runs in
 * this build).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The first layout whose R id matches gets its binding, built over view with component
        // passed through.
        if (layoutId == R.layout.activity_campaign) return new ActivityCampaignBindingImpl(component, view);
        if (layoutId == R.layout.activity_register_campaign) return new ActivityRegisterCampaignBindingImpl(component, view);
        if (layoutId == R.layout.activity_verification_code_campaign) return new ActivityVerificationCodeCampaignBindingImpl(component, view);
        if (layoutId == R.layout.custom_button) return new CustomButtonBindingImpl(component, view);
        if (layoutId == R.layout.toolbar) return new ToolbarBindingV21Impl(component, view);
        // Any other id, 0 included, gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never matched, so every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String would throw NullPointerException, so a null tag is turned into
        // 0 here.
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_campaign_0": return R.layout.activity_campaign;
            case "layout/activity_register_campaign_0": return R.layout.activity_register_campaign;
            case "layout/activity_verification_code_campaign_0": return R.layout.activity_verification_code_campaign;
            case "layout/custom_button_0": return R.layout.custom_button;
            case "layout/toolbar_0": return R.layout.toolbar;
            // Tags must match exactly, so a different suffix such as "_1" also gives 0.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id has a name here, so every id gives null.
        return null;
    }
}
