/*
 * Shows a collapsible card with a grid of facility items under a header. Tapping the header
 * toggles the list and swaps the arrow icon, and isShow tracks the expanded state.
 * setListFacilities installs the grid layout, the spacing and the adapter on the list.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.search.LocationInterface;
import ir.cynorix.delta.service.ResponseModel.ContentInfo;
import ir.cynorix.delta.tablayout.FacilityAdapter;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;

import java.util.ArrayList;

public class CustomFacilityAreaInfo extends LinearLayout {


    /**
     * These fields are annotated for the binding class, but initView also assigns them directly
     * with findViewById.
     */
    @BindView(R.id.tvHeader)
    BaseTextView tvHeader;

    @BindView(R.id.image)
    BaseImageView image;

    @BindView(R.id.btnHeaders)
    BaseRelativeLayout btnHeaders;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.rvFacility)
    RecyclerView rvFacility;

    @BindView(R.id.cvFacility)
    CardView cvFacility;

    /**
     * True while the list is expanded. The card starts expanded and the flag flips on each header
     * tap.
     */
    private boolean isShow = true;

    private LocationInterface area;

    public CustomFacilityAreaInfo(Context context) {
        this(context, null);
    }

    public CustomFacilityAreaInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFacilityAreaInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_facility_area_info, this, true);

        tvHeader = findViewById(R.id.tvHeader);
        image = findViewById(R.id.image);
        btnHeaders = findViewById(R.id.btnHeaders);
        view = findViewById(R.id.view);
        rvFacility = findViewById(R.id.rvFacility);
        cvFacility = findViewById(R.id.cvFacility);

        // The lambda parameter shadows the view field, so setVisibility here acts on the tapped
        // header, not on the field.
        btnHeaders.setOnClickListener(view -> {
            if (isShow) {
                rvFacility.setVisibility(GONE);
                view.setVisibility(VISIBLE);
                image.setImageResource(R.drawable.ic_keyboard_arrow_down_whit);
            } else {
                rvFacility.setVisibility(VISIBLE);
                view.setVisibility(VISIBLE);
                image.setImageResource(R.drawable.ic_keyboard_arrow_up);
            }
            // The tint is reapplied after each icon swap so both arrows share the primaryBack
            // colour.
            image.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
            isShow = !isShow;
        });

        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }


    /**
     * A view holds one click listener, so this replaces the built-in expand and collapse toggle.
     */
    public void setBtnHeaders(OnClickListener onClickListener) {
        btnHeaders.setOnClickListener(onClickListener);
    }


    public void setListFacilities(ArrayList<ContentInfo> arrayList) {

        // The column count comes from an integer resource, so it can vary by screen configuration.
        int value = getResources().getInteger(R.integer.coulem_count_recycle_view_of_facility_agency);

        GridLayoutManager manager = new GridLayoutManager(getContext(), value, LinearLayoutManager.VERTICAL, false);
        rvFacility.setLayoutManager(manager);
        // Each call adds another decoration to the same RecyclerView, so a second call stacks the
        // spacing.
        rvFacility.addItemDecoration(new EqualSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_1dp), 2));

        FacilityAdapter adapter = new FacilityAdapter(arrayList);
        rvFacility.setAdapter(adapter);
    }


    public void setTextTitle(String title) {
        this.tvHeader.setText(title);
    }
}
