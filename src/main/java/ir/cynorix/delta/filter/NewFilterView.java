/*
 * Shows three min/max spinner pairs (meter, price, rent) built from lists of Range, and keeps the
 * chosen value and label of each bound in fields. setPresenter and onConnectionState start a load
 * through the presenter. showRanges either fills the spinners or, when all three lists are empty,
 * writes placeholder bounds and leaves the screen. Picking a min item narrows its max spinner to
 * the items at or after that position. The search button writes the twelve bound keys that
 * showRanges writes in the empty case, logs an event, and then opens ActivitySearch or finishes.
 */
package ir.cynorix.delta.filter;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.RangeSpinnerAdapter;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.interfaces.PageActionListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.searchresult.ActivitySearch;

import java.util.ArrayList;

public class NewFilterView extends CoordinatorLayout implements View.OnClickListener, PageActionListener, ConnectionListener, ConnectionListener2 {
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spMinMetrazh)
    Spinner spMinMetrazh;
    @BindView(R.id.rlMinMetrazh)
    RelativeLayout rlMinMetrazh;
    @BindView(R.id.spMaxMetrazh)
    Spinner spMaxMetrazh;
    @BindView(R.id.cardMetrazh)
    CardView cardMetrazh;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.spMinPrice)
    Spinner spMinPrice;
    @BindView(R.id.rlMinPrice)
    RelativeLayout rlMinPrice;
    @BindView(R.id.spMaxPrice)
    Spinner spMaxPrice;
    @BindView(R.id.cardPrice)
    CardView cardPrice;
    @BindView(R.id.spMinRent)
    Spinner spMinRent;
    @BindView(R.id.rlMinRent)
    RelativeLayout rlMinRent;
    @BindView(R.id.spMaxRent)
    Spinner spMaxRent;
    @BindView(R.id.rentCard)
    CardView rentCard;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    @BindView(R.id.persianTextView)
    TextView persianTextView;
    @BindView(R.id.scrollLayout)
    ScrollView scrollLayout;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    /**
     * Chosen bounds of each pair. showRanges seeds them from the first and last list items and the
     * spinner listeners keep them current. onClick stores them under the metereMin, rahnPriceMin
     * and rentMin key families.
     */
    int meterMinValue;
    int meterMaxValue;
    int priceMinValue;
    int priceMaxValue;
    int rentMinValue;
    int rentMaxValue;
    String meterMinLabel;
    String meterMaxLabel;
    String priceMinLabel;
    String priceMaxLabel;
    String rentMinLabel;
    String rentMaxLabel;
    /**
     * Stays null until setPresenter runs, and onConnectionState dereferences it.
     */
    FilterPresenter presenter;
    /**
     * Each list is replaced by the list showRanges receives, and the min listeners index into it
     * by spinner position.
     */
    ArrayList<Range> meterRanges = new ArrayList<>();
    ArrayList<Range> priceRanges = new ArrayList<>();
    ArrayList<Range> rentRanges = new ArrayList<>();
    // The first selection callback of each min spinner only arms its flag
    boolean meterSpinnerArmed = false, priceSpinnerArmed = false, rentSpinnerArmed = false;
    Activity activity;

    /**
     * Inflates the spinner layout into this view and binds the annotated fields. The binding has
     * to come before btnHome and txtTitle are touched, or those fields would still be null.
     */
    public NewFilterView(Activity activity) {
        super(activity);
        inflate(getContext(), R.layout.activity_filter_spinner, this);
        ButterKnife.bind(this);
        this.activity = activity;
        btnHome.setVisibility(VISIBLE);
        String spinnerTitle = PrefsHelper.get("searchTitle");
        String baseTitle = PrefsHelper.get("propertyTypeName");
        // The title prefix depends on whether the stored contractType ends with a fixed text. The
        // property type name and the search title are appended after it.
        String titleTmp = PrefsHelper.get("contractType").endsWith("رهن-اجاره") ? "اجاره " : " خرید ";
        txtTitle.setText(titleTmp + baseTitle + " " + spinnerTitle);
        btnSearch.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnHome.setOnClickListener(this);

    }


    /**
     * The content is hidden while the loader covers root, and hideLoading restores it. Between the
     * two calls only the loader is visible.
     */
    private void showLoading() {
        LoadingHelper.show(root, activity);
        scrollLayout.setVisibility(GONE);
    }

    private void hideLoading() {
        LoadingHelper.hide(root);
        scrollLayout.setVisibility(VISIBLE);
    }

    private void showConnectionError() {
        // This view is passed as the listener, and its ONExitPage and ONTryAgainForNetWork are the
        // handlers for the error screen's choices.
        new LoadingHelper().showConnectionError(activity, root, this);
    }

    @Override
    public void ONExitPage() {
        AppController.getInstance().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        AppController.getInstance().recreate();
    }

    @Override
    public void showError(String errorText) {
        // Hides the loader first so the form shows again behind the toast.
        hideLoading();
        Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRanges(ArrayList<ArrayList<Range>> ranges) {
        // The outer list must hold at least three lists, in the order meter, price, rent.
        // ArrayList.get throws if it has fewer.
        meterRanges = ranges.get(0);
        priceRanges = ranges.get(1);
        rentRanges = ranges.get(2);

        // When no ranges exist at all, every bound is stored as -1 with the same fixed label, so
        // anything reading the keys sees an unbounded filter. The loader is never hidden on this
        // path because the activity is finished.
        if (meterRanges.size() == 0 && priceRanges.size() == 0 && rentRanges.size() == 0) {
            PrefsHelper.put("metereMin", -1);
            PrefsHelper.put("metereMax", -1);
            PrefsHelper.put("realMeterMin", "نامشخص");
            PrefsHelper.put("realMeterMax", "نامشخص");

            PrefsHelper.put("rahnPriceMin", -1);
            PrefsHelper.put("rahnPriceMax", -1);
            PrefsHelper.put("realrahnPriceMin", "نامشخص");
            PrefsHelper.put("realrahnPriceMax", "نامشخص");

            PrefsHelper.put("rentMin", -1);
            PrefsHelper.put("rentMax", -1);
            PrefsHelper.put("realrentMin", "نامشخص");
            PrefsHelper.put("realrentMax", "نامشخص");

            PrefsHelper.put("ChangeFilter", true);
            if (!PrefsHelper.get("fromSearch", false)) {
                // nullFilter being true also makes LastFilterActivity.onResume finish if it comes
                // back into view. depositPosition is reset to 0 before ActivitySearch starts.
                PrefsHelper.put("nullFilter", true);
                PrefsHelper.put("depositPosition", 0);
                AppController.getInstance().startActivity(new Intent(
                        AppController.getContext(), ActivitySearch.class));
                activity.finish();
            } else {
                activity.finish();
            }
        } else {
            PrefsHelper.put("nullFilter", false);
            // Disarms the flags so that the first selection callback from each freshly set adapter
            // is ignored again on a reload.
            meterSpinnerArmed = priceSpinnerArmed = rentSpinnerArmed = false;
            // Meter and price spinners are each set up only when their own list is non-empty.
            if (meterRanges.size() > 0) {
                spMinMetrazh.setAdapter(new RangeSpinnerAdapter(activity, meterRanges));
                spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(activity, meterRanges));
                // The max spinner starts on the last item so the default filter covers the whole
                // list. The fields are seeded directly rather than waiting for the listeners,
                // whose callbacks arrive later.
                spMaxMetrazh.setSelection(meterRanges.size() - 1);
                meterMinValue = meterRanges.get(0).getValue();
                meterMinLabel = meterRanges.get(0).getText();
                meterMaxValue = meterRanges.get(meterRanges.size() - 1).getValue();
                meterMaxLabel = meterRanges.get(meterRanges.size() - 1).getText();

                spMinMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The first callback, fired for the initial position 0, only arms the
                        // flag. After that, picking position p rebuilds the max list from p
                        // onward. For example, with values 50, 100, 150 and 200, picking 100
                        // leaves the max choices 100, 150 and 200, and sets the max value to 100.
                        if (meterSpinnerArmed) {
                            meterMinValue = meterRanges.get(position).getValue();
                            meterMinLabel = meterRanges.get(position).getText();
                            ArrayList<Range> maxMeterRangeList = new ArrayList<>();
                            for (int i = position; i < meterRanges.size(); i++) {
                                maxMeterRangeList.add(meterRanges.get(i));
                            }
                            spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(activity, maxMeterRangeList));
                            // The new adapter starts at its first item, so the max bound is reset
                            // to equal the new min and does not keep the earlier max.
                            meterMaxLabel = maxMeterRangeList.get(0).getText();
                            meterMaxValue = maxMeterRangeList.get(0).getValue();
                        } else {
                            meterSpinnerArmed = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                spMaxMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The item is read from the spinner's current adapter, because after
                        // narrowing, position indexes the shortened list. In the example above,
                        // max position 0 gives 100, while meterRanges.get(0) would give 50.
                        Range range = (Range) parent.getItemAtPosition(position);
                        meterMaxValue = range.getValue();
                        meterMaxLabel = range.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            if (priceRanges.size() > 0) {
                spMinPrice.setAdapter(new RangeSpinnerAdapter(activity, priceRanges));
                spMaxPrice.setAdapter(new RangeSpinnerAdapter(activity, priceRanges));

                priceMinValue = priceRanges.get(0).getValue();
                priceMaxValue = priceRanges.get(priceRanges.size() - 1).getValue();

                priceMinLabel = priceRanges.get(0).getText();
                priceMaxLabel = priceRanges.get(priceRanges.size() - 1).getText();

                spMaxPrice.setSelection(priceRanges.size() - 1);

                spMinPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Unlike the meter listener, the price min fields are updated even on the
                        // first, arming callback. That callback is for position 0, which matches
                        // the seeded values.
                        priceMinValue = priceRanges.get(position).getValue();
                        priceMinLabel = priceRanges.get(position).getText();
                        if (priceSpinnerArmed) {
                            priceMinValue = priceRanges.get(position).getValue();
                            priceMinLabel = priceRanges.get(position).getText();
                            ArrayList<Range> maxPriceRangeList = new ArrayList<>();
                            for (int i = position; i < priceRanges.size(); i++) {
                                maxPriceRangeList.add(priceRanges.get(i));
                            }

                            spMaxPrice.setAdapter(new RangeSpinnerAdapter(activity, maxPriceRangeList));
                            priceMaxLabel = maxPriceRangeList.get(0).getText();
                            priceMaxValue = maxPriceRangeList.get(0).getValue();
                        } else {
                            priceSpinnerArmed = true;
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                spMaxPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Reads from the possibly narrowed adapter, for the same reason as the
                        // meter max listener.
                        Range range = (Range) parent.getItemAtPosition(position);
                        priceMaxValue = range.getValue();
                        priceMaxLabel = range.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            if (rentRanges.size() > 0) {
                // Rent ranges being present switches the price caption to a different text and
                // shows the rent card. The else branch restores the other caption and hides the
                // card.
                txtPrice.setText("ودیعه (تومان)");
                rentCard.setVisibility(VISIBLE);

                spMinRent.setAdapter(new RangeSpinnerAdapter(activity, rentRanges));
                spMaxRent.setAdapter(new RangeSpinnerAdapter(activity, rentRanges));
                rentMinValue = rentRanges.get(0).getValue();
                rentMaxValue = rentRanges.get(rentRanges.size() - 1).getValue();
                rentMinLabel = rentRanges.get(0).getText();
                rentMaxLabel = rentRanges.get(rentRanges.size() - 1).getText();

                spMaxRent.setSelection(rentRanges.size() - 1);

                spMinRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Same arming and narrowing as the price min listener, except that here
                        // the max fields are set before the new adapter is attached.
                        rentMinValue = rentRanges.get(position).getValue();
                        rentMinLabel = rentRanges.get(position).getText();
                        if (rentSpinnerArmed) {
                            rentMinValue = rentRanges.get(position).getValue();
                            rentMinLabel = rentRanges.get(position).getText();
                            ArrayList<Range> maxRentRangeList = new ArrayList<>();
                            for (int i = position; i < rentRanges.size(); i++) {
                                maxRentRangeList.add(rentRanges.get(i));
                            }

                            rentMaxLabel = maxRentRangeList.get(0).getText();
                            rentMaxValue = maxRentRangeList.get(0).getValue();
                            spMaxRent.setAdapter(new RangeSpinnerAdapter(activity, maxRentRangeList));
                        } else {
                            rentSpinnerArmed = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                spMaxRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Reads from the possibly narrowed adapter, like the other max listeners.
                        Range range = (Range) parent.getItemAtPosition(position);
                        rentMaxValue = range.getValue();
                        rentMaxLabel = range.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // With no rent ranges, -1 marks both rent bounds for onClick to store. The rent
                // labels keep whatever they held before.
                rentMinValue = -1;
                rentMaxValue = -1;
                txtPrice.setText("قیمت (تومان)");
                rentCard.setVisibility(GONE);
            }

            // Hidden only on this path, since the empty path leaves the screen instead.
            hideLoading();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSearch) {
            // The keys are the same ones showRanges writes with placeholders, so the same keys
            // hold either the user's bounds or the empty-case defaults.
            PrefsHelper.put("metereMin", meterMinValue);
            PrefsHelper.put("metereMax", meterMaxValue);
            PrefsHelper.put("realMeterMin", meterMinLabel);
            PrefsHelper.put("realMeterMax", meterMaxLabel);

            PrefsHelper.put("rahnPriceMin", priceMinValue);
            PrefsHelper.put("rahnPriceMax", priceMaxValue);
            PrefsHelper.put("realrahnPriceMin", priceMinLabel);
            PrefsHelper.put("realrahnPriceMax", priceMaxLabel);

            PrefsHelper.put("rentMin", rentMinValue);
            PrefsHelper.put("rentMax", rentMaxValue);
            PrefsHelper.put("realrentMin", rentMinLabel);
            PrefsHelper.put("realrentMax", rentMaxLabel);

            String AnswerCityNahie=PrefsHelper.get("answerCityNahie");
            if(AnswerCityNahie.equals("")){
                AnswerCityNahie="";
            }else {
                AnswerCityNahie=PrefsHelper.get("answerCityNahie");
            }

            // The first tracked argument joins the stored baseAnswer, answerCityName and
            // answerCityNahie texts with spaces. The six labels follow it, and any of them may
            // still be null if its list was empty.
            EventTracker.track(PrefsHelper.get("baseAnswer") + " " + PrefsHelper.get("answerCityName") + " " + AnswerCityNahie , meterMinLabel, meterMaxLabel, priceMinLabel, priceMaxLabel, rentMinLabel, rentMaxLabel);

            // When the screen was not opened from search, ActivitySearch is started on top and
            // this activity stays open. Otherwise finishing it returns to the caller.
            PrefsHelper.put("ChangeFilter", true);
            if (!PrefsHelper.get("fromSearch", false)) {
                AppController.getInstance().startActivity(new Intent(
                        AppController.getContext(), ActivitySearch.class));
            } else {
                activity.finish();
            }
        } else if (view.getId() == R.id.imgBack) {
            AppController.getInstance().finish();
        } else if (view.getId() == R.id.btnHome) {
            // The inserted flag is also what LastFilterActivity.onResume checks to finish itself.
            PrefsHelper.put("inserted", true);
            AppController.getInstance().finish();
        }
    }

    @Override
    public void onConnectionState(boolean isConnected) {
        // When connected, the ranges are reloaded with the loader showing. Otherwise the
        // connection error screen takes over. Either way this needs setPresenter to have run
        // first.
        if (isConnected) {
            showLoading();
            presenter.loadFilterRanges(this);
        } else {
            showConnectionError();
        }
    }

    /**
     * Stores the presenter and starts the first load at once. The loader stays up until showRanges
     * (non-empty case) or showError hides it.
     */
    public void setPresenter(FilterPresenter filterPresenter) {
        this.presenter = filterPresenter;
        showLoading();
        presenter.loadFilterRanges(this);
    }
}
