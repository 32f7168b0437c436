/*
 * Builds a filter form in code: a search box, two numeric price fields and an apply button. On
 * apply, it fills a FilterAdsReq with the group ids from the intent and the typed values. It uses
 * the request passed in as filterReq if there is one, else a new one. It then returns the request
 * as the result and closes.
 */
package ir.cynorix.delta.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.service.RequestModel.FilterAdsReq;
import ir.cynorix.delta.util.Constants;

/**
 * The classifieds filter: search text and a price range for the group in "groupid" (parent
 * "parentId"). "Apply" returns the filter as the "filterReq" extra (RESULT_OK). Written from its
 * caller (ListAdsFragment).
 */
public class FilterAdsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edtSearch = new EditText(this);
        // Giving each field an id lets the platform save and restore its text when the activity is
        // recreated.
        edtSearch.setId(R.id.edtSearch);
        edtSearch.setHint(R.string.search_mag);
        EditText edtPriceFrom = new EditText(this);
        edtPriceFrom.setId(R.id.edtPriceFrom);
        edtPriceFrom.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText edtPriceTo = new EditText(this);
        edtPriceTo.setId(R.id.edtPriceTo);
        edtPriceTo.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button btnApply = new Button(this);
        btnApply.setId(R.id.btnApply);
        btnApply.setText(R.string.ok);
        root.addView(edtSearch);
        root.addView(edtPriceFrom);
        root.addView(edtPriceTo);
        root.addView(btnApply);
        setContentView(root);
        // Read once at creation. Apply sets fields on this object, so any of its values the form
        // doesn't set are returned unchanged.
        FilterAdsReq current = (FilterAdsReq) getIntent().getSerializableExtra("filterReq");
        btnApply.setOnClickListener(v -> {
            FilterAdsReq req = current != null ? current : new FilterAdsReq();
            // Missing extras default to 0 for both ids.
            req.setGroupId(getIntent().getIntExtra("groupid", 0));
            req.setParentGroupId(getIntent().getIntExtra("parentId", 0));
            // The search text is trimmed, so a box holding only spaces sends an empty string.
            req.setTextSearch(edtSearch.getText().toString().trim());
            req.setPriceFrom(parse(edtPriceFrom.getText().toString()));
            req.setPriceTo(parse(edtPriceTo.getText().toString()));
            Intent data = new Intent();
            data.putExtra("filterReq", req);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    /**
     * Runs Constants.convertToEnglishDigits on the trimmed text before parsing. An empty field,
     * non-numeric text or a number beyond long's range yields 0, e.g. an empty field gives 0 and
     * 1500 gives 1500.
     */
    private static long parse(String s) {
        try {
            return Long.parseLong(Constants.convertToEnglishDigits(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
