/*
 * Lets the user pick lower and upper bounds for area, price and rent from preset ranges. It
 * restores the last choice from preferences and writes the new one back when the filter is
 * applied. onCreate loads the three range lists for the stored feature, property type and contract
 * type, fills each min/max spinner pair and preselects the saved bounds, and only then attaches
 * the selection listeners. Choosing a min rebuilds the matching max spinner from that min onward,
 * so a max below the min cannot be picked. The int and text fields are shared between the
 * listeners and the apply button, and a max of 0 means no upper bound.
 */
package ir.cynorix.delta.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.RangeSpinnerAdapter;
import ir.cynorix.delta.listeners.DoFilterListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.PrefsHelper;

import java.util.ArrayList;

public class DoFilterDialog extends Dialog {

    /**
     * Full option lists for each dimension, replaced in onCreate by the lists from the range
     * lookup. Min spinners use these lists as their adapters, so a min callback position indexes
     * them directly.
     */
    ArrayList<Range> metrazhRanges = new ArrayList<>();
    ArrayList<Range> priceRanges = new ArrayList<>();
    ArrayList<Range> rentRanges = new ArrayList<>();
    /**
     * Result of the range lookup, read by position: 0 is area, 1 is price, 2 is rent, so it must
     * hold at least three lists.
     */
    ArrayList<ArrayList<Range>> rangeLists = new ArrayList<>();

    /**
     * Bounds written to preferences on apply. A max of 0 stands for no upper limit, and the rent
     * pair is -1 when the current category has no rent ranges.
     */
    int minMetrazh, maxMetrazh, minPrice, maxPrice, minRent, maxRent;
    /**
     * Display labels kept in step with the int bounds; onClick does not write them to preferences.
     */
    String minRentText, maxRentText, minPriceText, maxPriceText, minMetrazhText, maxMetrazhText;
    // The first selection callback of each min spinner only arms the flag
    boolean metrazhSelectionReady = false;
    /**
     * Each flag is set once and never cleared. Every later min change therefore rebuilds the max
     * list, while the callback for the preselection made in onCreate leaves the restored max
     * adapter and selection alone.
     */
    boolean priceSelectionReady = false;
    boolean rentSelectionReady = false;
    @BindView(R.id.txtMaxTitle)
    AppCompatTextView txtMaxTitle;
    @BindView(R.id.txtMaxPriceTitle)
    AppCompatTextView txtMaxPriceTitle;
    @BindView(R.id.txtMaxRahnTitle)
    AppCompatTextView txtMaxRahnTitle;
    @BindView(R.id.spMaxMetrazh)
    Spinner spMaxMetrazh;
    @BindView(R.id.spMinMetrazh)
    Spinner spMinMetrazh;
    @BindView(R.id.rlMinMetrazh)
    RelativeLayout rlMinMetrazh;
    @BindView(R.id.cardMetrazh)
    CardView cardMetrazh;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.spMaxPrice)
    Spinner spMaxPrice;
    @BindView(R.id.persianTextView)
    TextView persianTextView;
    @BindView(R.id.spMinPrice)
    Spinner spMinPrice;
    @BindView(R.id.rlMinPrice)
    RelativeLayout rlMinPrice;
    @BindView(R.id.cardPrice)
    CardView cardPrice;
    @BindView(R.id.spMaxRent)
    Spinner spMaxRent;
    @BindView(R.id.spMinRent)
    Spinner spMinRent;
    @BindView(R.id.rlMinRent)
    RelativeLayout rlMinRent;
    @BindView(R.id.rentCard)
    CardView rentCard;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnDoFilter)
    Button btnDoFilter;

    @BindView(R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout activityMain;
    /**
     * Receives the cancel and apply events; onClick calls it without a null check, so it must be
     * set before either button is pressed.
     */
    private DoFilterListener listener;

    public DoFilterDialog(Context context) {
        super(context);
    }

    /**
     * Attaches the rent min/max listeners. It is called only when rent ranges exist, because the
     * min listener indexes rentRanges by position.
     */
    private void setupRentSpinners() {
        spMinRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The min is recorded even on the first, guarded callback, so the restored min is
                // what gets saved if the user applies without changing anything.
                minRent = rentRanges.get(position).getValue();
                minRentText = rentRanges.get(position).getText();

                if (rentSelectionReady) {
                    minRent = rentRanges.get(position).getValue();
                    minRentText = rentRanges.get(position).getText();

                    // The last option leaves nothing above it, so the max spinner and its title
                    // are hidden and the max falls back to 0 with the fixed no-limit label.
                    if (position == rentRanges.size() - 1) {
                        spMaxRent.setVisibility(View.INVISIBLE);
                        txtMaxRahnTitle.setVisibility(View.INVISIBLE);
                        maxRent = 0;
                        maxRentText = "بدون محدودیت";
                    } else {
                        // Builds the tail of the list from the chosen min, inclusive. With values
                        // 50, 100, 150, 200 and position 1, the max list is 100, 150, 200 and the
                        // max defaults to 100.
                        ArrayList<Range> listMax = new ArrayList<>();
                        for (int i = position; i < rentRanges.size(); i++) {
                            listMax.add(rentRanges.get(i));
                        }
                        spMaxRent.setVisibility(View.VISIBLE);
                        txtMaxRahnTitle.setVisibility(View.VISIBLE);
                        maxRentText = listMax.get(0).getText();
                        maxRent = listMax.get(0).getValue();
                        // A new adapter starts the max spinner at its first item, which is why the
                        // max fields were set to listMax's first entry just above.
                        spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                    }
                } else {
                    rentSelectionReady = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spMaxRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A hidden max spinner means no limit. Ignoring its callbacks keeps a leftover
                // selection from overwriting the 0 set when the min reached the last option.
                if (parent.getVisibility() != View.VISIBLE) return;
                Range range = (Range) parent.getItemAtPosition(position);
                maxRent = range.getValue();
                maxRentText = range.getText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same flow as the rent pair, applied to the price spinners and priceRanges.
     */
    private void setupPriceSpinners() {
        spMinPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                minPrice = priceRanges.get(position).getValue();
                minPriceText = priceRanges.get(position).getText();

                if (priceSelectionReady) {

                    minPrice = priceRanges.get(position).getValue();
                    minPriceText = priceRanges.get(position).getText();

                    if (position == priceRanges.size() - 1) {
                        spMaxPrice.setVisibility(View.INVISIBLE);
                        txtMaxPriceTitle.setVisibility(View.INVISIBLE);
                        maxPriceText = "بدون محدودیت";
                        maxPrice = 0;
                    } else {
                        // Max options start at the chosen min, so the first max option always
                        // equals the min value.
                        ArrayList<Range> listMax = new ArrayList<>();
                        for (int i = position; i < priceRanges.size(); i++) {
                            listMax.add(priceRanges.get(i));
                        }
                        spMaxPrice.setVisibility(View.VISIBLE);
                        txtMaxPriceTitle.setVisibility(View.VISIBLE);
                        spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                        maxPriceText = listMax.get(0).getText();
                        maxPrice = listMax.get(0).getValue();
                    }
                } else {
                    priceSelectionReady = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spMaxPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the Range from the current adapter rather than from priceRanges, because
                // after a min change the positions are shifted by the min's index.
                if (parent.getVisibility() != View.VISIBLE) return;
                Range range = (Range) parent.getItemAtPosition(position);
                maxPrice = range.getValue();
                maxPriceText = range.getText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupMetrazhSpinners() {
        spMinMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                minMetrazh = metrazhRanges.get(position).getValue();
                minMetrazhText = metrazhRanges.get(position).getText();

                if (metrazhSelectionReady) {
                    ArrayList<Range> listMax = new ArrayList<>();
                    minMetrazh = metrazhRanges.get(position).getValue();
                    minMetrazhText = metrazhRanges.get(position).getText();
                    if (position == metrazhRanges.size() - 1) {
                        spMaxMetrazh.setVisibility(View.INVISIBLE);
                        maxMetrazhText = "بدون محدودیت";
                        txtMaxTitle.setVisibility(View.INVISIBLE);
                        maxMetrazh = 0;
                    } else {
                        for (int i = position; i < metrazhRanges.size(); i++) {
                            listMax.add(metrazhRanges.get(i));
                        }
                        // For example, with four area options and the min at index 2, the max
                        // spinner offers indices 2 and 3 of metrazhRanges, shown as positions 0
                        // and 1.
                        spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                        maxMetrazhText = listMax.get(0).getText();
                        maxMetrazh = listMax.get(0).getValue();
                        spMaxMetrazh.setVisibility(View.VISIBLE);
                        txtMaxTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    metrazhSelectionReady = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spMaxMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is relative to whichever adapter is current, either the full list or
                // a tail of it starting at the min.
                if (parent.getVisibility() != View.VISIBLE) return;
                Range range = (Range) parent.getItemAtPosition(position);
                maxMetrazh = range.getValue();
                maxMetrazhText = range.getText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Must be called before the dialog's buttons can be pressed; the value is not checked for
     * null.
     */
    public void setListener(DoFilterListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btnCancel, R.id.btnDoFilter})
    public void onClick(View view) {
        // Cancel only notifies the listener and leaves the stored preferences untouched. Apply
        // writes all six bounds first, so the listener can read them back.
        switch (view.getId()) {
            case R.id.btnCancel:
                listener.onCancelFilter();
                break;
            case R.id.btnDoFilter:
                // These keys are the same six that onCreate reads to restore the selections the
                // next time the dialog opens.
                PrefsHelper.putInt("metereMin", minMetrazh);
                PrefsHelper.putInt("metereMax", maxMetrazh);
                PrefsHelper.putInt("rahnPriceMin", minPrice);
                PrefsHelper.putInt("rahnPriceMax", maxPrice);
                PrefsHelper.putInt("rentMin", minRent);
                PrefsHelper.putInt("rentMax", maxRent);
                listener.onApplyFilter();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflates with the application context; ButterKnife then binds this dialog's fields from
        // the inflated view.
        View view = View.inflate(AppController.getAppContext(), R.layout.dialog_newfilter_spinner, null);
        setContentView(view);
        // Stretches the dialog window to the full screen width.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);

        ButterKnife.bind(this, view);
        // Back press and outside taps do not close the dialog; closing it is left to the
        // listener's handling of the two buttons.
        setCancelable(false);

        // Bounds saved by the last apply. A saved max of 0 means no upper limit and hides the max
        // spinner below.
        int metrazhMin = PrefsHelper.getInt("metereMin");
        int metrazhMax = PrefsHelper.getInt("metereMax");
        int rahnMin = PrefsHelper.getInt("rahnPriceMin");
        int rahnMax = PrefsHelper.getInt("rahnPriceMax");
        int rentMin = PrefsHelper.getInt("rentMin");
        int rentMax = PrefsHelper.getInt("rentMax");
        // The options depend on the stored feature id, property type id and contract type, so the
        // dialog shows different lists for each category.
        rangeLists = BazaarChecker.getRanges(PrefsHelper.getInt("fetureId"),
                PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("contractType"));

        metrazhRanges = rangeLists.get(0);
        // An empty list leaves both area spinners without adapters, and the area fields stay at 0.
        if (metrazhRanges.size() > 0) {
            spMinMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), metrazhRanges));
            spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), metrazhRanges));
            // Finds the positions of the saved values. A value missing from the list leaves its
            // index at 0, and with duplicates the last match wins. A saved max of 0 is never
            // matched, so it cannot point at a zero-valued option.
            int selectMin = 0, selectMax = 0;
            for (int i = 0; i < metrazhRanges.size(); i++) {
                if (metrazhRanges.get(i).getValue() == metrazhMin) {
                    selectMin = i;
                }
                if (metrazhRanges.get(i).getValue() == metrazhMax) {
                    if (metrazhMax != 0) {
                        selectMax = i;
                    }
                }
            }
            spMinMetrazh.setSelection(selectMin);
            if (metrazhMax == 0) {
                spMaxMetrazh.setVisibility(View.INVISIBLE);
                txtMaxTitle.setVisibility(View.INVISIBLE);
                maxMetrazh = 0;
            } else {
                // Restores the narrowed max list from the saved min and turns the saved max index
                // into a position within it. A min at index 1 and a max at index 3 give a tail of
                // three options with selection 2, while a max index below the min is clamped to 0.
                // maxMetrazh is not set here; it is filled once the visible max spinner reports
                // this selection to its listener.
                ArrayList<Range> listMax = new ArrayList<>(metrazhRanges.subList(selectMin, metrazhRanges.size()));
                spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                spMaxMetrazh.setSelection(Math.max(0, selectMax - selectMin));
            }
        }
        // Price bounds are restored in the same steps, from the price keys written on apply.
        priceRanges = rangeLists.get(1);
        if (priceRanges.size() > 0) {
            spMinPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));
            spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));
            int selectMin = 0, selectMax = 0;
            for (int i = 0; i < priceRanges.size(); i++) {
                if (priceRanges.get(i).getValue() == rahnMin) {
                    selectMin = i;
                }
                if (priceRanges.get(i).getValue() == rahnMax) {
                    if (rahnMax != 0) {
                        selectMax = i;
                    }
                }
            }
            spMinPrice.setSelection(selectMin);
            if (rahnMax == 0) {
                spMaxPrice.setVisibility(View.INVISIBLE);
                txtMaxPriceTitle.setVisibility(View.INVISIBLE);
                maxPrice = 0;
            } else {
                ArrayList<Range> listMax = new ArrayList<>(priceRanges.subList(selectMin, priceRanges.size()));
                spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                spMaxPrice.setSelection(Math.max(0, selectMax - selectMin));
            }
        }

        // Rent follows the same restore steps, and its card is shown only when rent options exist.
        rentRanges = rangeLists.get(2);
        if (rentRanges.size() > 0) {
            rentCard.setVisibility(View.VISIBLE);
            spMinRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));
            spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));
            int selectMin = 0, selectMax = 0;
            for (int i = 0; i < rentRanges.size(); i++) {
                if (rentRanges.get(i).getValue() == rentMin) {
                    selectMin = i;
                }
                if (rentRanges.get(i).getValue() == rentMax) {
                    if (rentMax != 0) {
                        selectMax = i;
                    }
                }
            }
            spMinRent.setSelection(selectMin);
            if (rentMax == 0) {
                spMaxRent.setVisibility(View.INVISIBLE);
                txtMaxRahnTitle.setVisibility(View.INVISIBLE);
                maxRent = 0;
            } else {
                ArrayList<Range> listMax = new ArrayList<>(rentRanges.subList(selectMin, rentRanges.size()));
                spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), listMax));
                spMaxRent.setSelection(Math.max(0, selectMax - selectMin));
            }
        }

        // Listeners are attached after the preselections above, so the first min callback reports
        // the restored position, and the ready flags skip rebuilding the max list for it.
        setupMetrazhSpinners();
        setupPriceSpinners();

        // With no rent options, both rent bounds become -1, so apply stores -1 under both rent
        // keys. The rent card is also removed from the layout and the price heading gets the fixed
        // text.
        if (rentRanges.size() > 0) {
            setupRentSpinners();
        } else {
            minRent = -1;
            maxRent = -1;
            txtPrice.setText("قیمت (تومان)");
            rentCard.setVisibility(View.GONE);
        }
    }
}
