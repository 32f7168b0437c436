/*
 * Builds the area information tab from an AreaInfoResponse and an area id passed in the arguments.
 * onCreateView binds views, resets card visibility and toggle flags, loads the regular font and
 * then fills three sections in order: the HTML description, a region grid read through
 * TransactionRegion for the area id, and one custom card per facility type. The regions and
 * description cards have header buttons that collapse or expand their content; two boolean fields
 * record the current state and flip on each click.
 */
package ir.cynorix.delta.tablayout;

import android.app.Fragment;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomFacilityAreaInfo;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.MyJustifiedTextView;
import ir.cynorix.delta.database.TransactionRegion;
import ir.cynorix.delta.service.ResponseModel.AreaInfoResponse;
import ir.cynorix.delta.service.ResponseModel.Facility;
import ir.cynorix.delta.service.ResponseModel.Region;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;

import java.util.ArrayList;

public class FacilityFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rvRegions)
    RecyclerView rvRegions;
    @BindView(R.id.imgRegion)
    BaseImageView imgRegion;
    @BindView(R.id.btnRegions)
    BaseRelativeLayout btnRegions;
    @BindView(R.id.viewRegion)
    View viewRegion;
    @BindView(R.id.emptyView)
    BaseTextView emptyView;
    @BindView(R.id.tvDescription)
    MyJustifiedTextView tvDescription;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llRegion)
    BaseLinearLayout llRegion;
    @BindView(R.id.btnDescription)
    BaseRelativeLayout btnDescription;
    @BindView(R.id.llDescription)
    BaseLinearLayout llDescription;
    @BindView(R.id.addRow)
    BaseLinearLayout addRow;
    @BindView(R.id.imgDescriprion)
    BaseImageView imgDescriprion;
    @BindView(R.id.cvRegion)
    CardView cvRegion;
    @BindView(R.id.cvDescription)
    CardView cvDescription;
    /**
     * True while the region list is expanded; starts true and flips on each btnRegions click.
     */
    private boolean showRegions = true;
    /**
     * Font applied to the description text; loaded in onCreateView before any section is filled.
     */
    private Typeface regular;
    private boolean showDescriptions = true;
    private AreaInfoResponse response;
    /**
     * Zero when the arguments are missing or lack "areaId", since Bundle.getInt defaults to zero.
     */
    private int areaId;

    private void addCardViewInApp(Facility facilityModels) {
        // Without an activity the fragment is detached and no card view can be built, so the
        // facility is skipped.
        if (getActivity() == null) {
            return;
        }

        CustomFacilityAreaInfo customFacilityAreaInfo = new CustomFacilityAreaInfo(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        customFacilityAreaInfo.setLayoutParams(layoutParams);
        // Cards are appended below earlier ones, so their order follows the response list.
        addRow.addView(customFacilityAreaInfo);
        customFacilityAreaInfo.setTextTitle(facilityModels.getTypeName());
        customFacilityAreaInfo.setListFacilities(facilityModels.getContentInfo());
    }

    /**
     * isShow is the state before the click: true collapses the list and shows the down arrow,
     * false expands it and shows the up arrow. The separator view is only set visible here, never
     * hidden.
     */
    private void checkOpenOrClose(boolean isShow, RecyclerView recyclerView, View view, BaseImageView imageView) {
        if (isShow) {
            recyclerView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_whit);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_keyboard_arrow_up);
        }
        // The tint is reapplied after each image change so both arrows use the same color.
        imageView.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
    }


    private void setContext() {
        // The scroll view was hidden in onCreateView and becomes visible here once filling starts.
        scrollView.setVisibility(View.VISIBLE);
        if (response.getContext() != null) {

            cvDescription.setVisibility(View.VISIBLE);

            String myHTML = response.getContext();
            // Carriage returns and newlines are removed before parsing, so "a\nb" becomes "ab" and
            // line breaks in the output come only from markup.
            myHTML = myHTML.replace("\n", "").replace("\r", "");
            // The flagged overload exists from API 24; older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.setText(Html.fromHtml(myHTML, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDescription.setText(Html.fromHtml(myHTML));
            }
            tvDescription.setTypeface(regular);
        } else {
            cvDescription.setVisibility(View.GONE);
        }
    }

    private void setDataInView() {

        // Each section sets its own card visibility, hiding the card when it has no data.
        setContext();
        setRegions();
        setLocationFacilities();
    }

    private void setLocationFacilities() {
        if (response.getAboutLocationFacilities().size() > 0) {
            addRow.setVisibility(View.VISIBLE);
            for (Facility facilityModels : response.getAboutLocationFacilities()) {
                // An entry with a null type name or no content rows is skipped; if every entry is
                // skipped, addRow stays visible with no children.
                if (facilityModels.getTypeName() != null && facilityModels.getContentInfo().size() > 0) {
                    addCardViewInApp(facilityModels);
                }
            }
        } else {
            addRow.setVisibility(View.GONE);
        }
    }

    private void setRegions() {
        // Regions come from TransactionRegion for areaId, not from the response; an empty result
        // hides the region card.
        ArrayList<Region> regions = TransactionRegion.getInstance().getRegionsBy(getActivity(), areaId);
        if (regions.size() == 0) {
            cvRegion.setVisibility(View.GONE);
        } else {
            cvRegion.setVisibility(View.VISIBLE);
            // A new adapter is built on each view creation, since the RecyclerView is new too.
            InfoRegionsAdapter adapter = new InfoRegionsAdapter(regions);
            rvRegions.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_info, container, false);
        unbinder = ButterKnife.bind(FacilityFragment.this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            response = bundle.getParcelable("areaInfoResponse");
            areaId = bundle.getInt("areaId");
        }

        // Column count comes from resources; spanCount below is a fixed 2 given only to the
        // spacing decoration.
        int coulem = getResources().getInteger(R.integer.coulem_count_recycle_view_of_facility_agency);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), coulem, GridLayoutManager.VERTICAL, false);
        rvRegions.setLayoutManager(layoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.margin_1dp);
        int spanCount = 2;

        rvRegions.addItemDecoration(new EqualSpacingItemDecoration(spacing, spanCount));
        // Turning nested scrolling off leaves scrolling to an enclosing scroll view rather than
        // the grid itself.
        rvRegions.setNestedScrollingEnabled(false);
        // Visibility and flags are reset on every view creation, because a fragment instance keeps
        // its fields when its view is destroyed and rebuilt.
        scrollView.setVisibility(View.GONE);
        cvDescription.setVisibility(View.VISIBLE);
        cvRegion.setVisibility(View.VISIBLE);
        addRow.setVisibility(View.VISIBLE);
        showRegions = true;
        showDescriptions = true;
        // Must load before setDataInView, because setContext applies this typeface.
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf");
        setDataInView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and removes the button listeners; response, areaId and the flags
        // remain.
        unbinder.unbind();
    }

    @OnClick({R.id.btnRegions, R.id.btnDescription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRegions:
                // showRegions is read before it is flipped, and true means collapse. Starting from
                // true, the first click hides the list and the second shows it again.
                checkOpenOrClose(showRegions, rvRegions, viewRegion, imgRegion);
                showRegions = !showRegions;

                break;
            case R.id.btnDescription:
                // Same toggle as the regions card but done inline, hiding only the description
                // text rather than the whole card.
                if (showDescriptions) {
                    imgDescriprion.setImageResource(R.drawable.ic_keyboard_arrow_down_whit);
                    imgDescriprion.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
                    tvDescription.setVisibility(View.GONE);
                } else {
                    imgDescriprion.setImageResource(R.drawable.ic_keyboard_arrow_up);
                    imgDescriprion.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
                    tvDescription.setVisibility(View.VISIBLE);
                }

                showDescriptions = !showDescriptions;
                break;
        }
    }
}
