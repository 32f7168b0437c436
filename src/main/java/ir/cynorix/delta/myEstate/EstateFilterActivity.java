/*
 * Builds a radio group in code with one button per status from the "statusList" extra. The first
 * status checked is returned as a FilterMyEstateReq, and the activity finishes at once.
 */
package ir.cynorix.delta.myEstate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateStatus;
import ir.cynorix.delta.service.ResponseModel.myEstate.FilterMyEstateReq;

/**
 * Filters the consultant's estates by status: one choice per entry of the "statusList" extra; the
 * choice returns as the "estateFilter" extra (RESULT_OK). Written from its caller.
 */
public class EstateFilterActivity extends BaseActivity {

    /**
     * The cast of getSerializableExtra to ArrayList<EstateStatus> cannot be checked at run time,
     * hence the suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(this);
        group.setId(R.id.rgStatus);
        ArrayList<EstateStatus> statusList = (ArrayList<EstateStatus>) getIntent().getSerializableExtra("statusList");
        // Without the extra the group stays empty; the screen can then only be left with back,
        // which sets no result.
        if (statusList != null) {
            for (EstateStatus status : statusList) {
                RadioButton button = new RadioButton(this);
                // The button id is the status value plus 1000: a value of "3" gives id 1003, and
                // the listener subtracts 1000 to get 3 back.
                button.setId(Integer.parseInt(status.getValue()) + 1000);
                button.setText(status.getTitle());
                group.addView(button);
            }
        }
        root.addView(group);
        setContentView(root);
        // The first check finishes the activity, so a single tap picks the filter.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            FilterMyEstateReq filter = new FilterMyEstateReq();
            filter.setStatusLocalId(checkedId - 1000);
            Intent data = new Intent();
            data.putExtra("estateFilter", filter);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
