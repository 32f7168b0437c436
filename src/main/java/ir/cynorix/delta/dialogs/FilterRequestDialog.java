/*
 * Collects a region and an optional date range and hands them to a listener when the user
 * searches. The region spinner is filled from the list given to the constructor. Each date button
 * opens a Jalali date picker, which writes the picked date on the button and stores its Gregorian
 * form in fromDate or toDate. Search passes the selected region's value together with those two
 * strings, which stay null until a date is picked; cancel only notifies the listener.
 */
package ir.cynorix.delta.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.RegionSpinnerAdapter;
import ir.cynorix.delta.listeners.FilterRequestListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.datepicker.date.DatePickerDialog;
import ir.cynorix.delta.datepicker.date.DatePickerDialog.OnDateSetListener;
import ir.cynorix.delta.datepicker.time.TimePickerDialog.OnTimeSetListener;
import ir.cynorix.delta.helper.DateValue;
import ir.cynorix.delta.helper.JalaliCalendar;
import ir.cynorix.delta.helper.JalaliDate;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.retrofit.respObject.DemandResponse;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;

public class FilterRequestDialog extends Dialog {

    Context context;
    private FilterRequestListener requestListener;
    @BindView(R.id.spArea)
    Spinner spArea;
    /**
     * Region options in the same order as the spinner adapter, so the spinner's selected position
     * indexes this list directly.
     */
    ArrayList<DemandResponse.ObjRegion> regions;

    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.btnFromDate)
    AppCompatButton btnFromDate;
    @BindView(R.id.btnToDate)
    AppCompatButton btnToDate;
    @BindView(R.id.btnCancel)
    AppCompatButton btnCancel;

    private OnDateSetListener dateListener;
    private OnTimeSetListener timeListener;
    /**
     * Gregorian dates as year/month/day text with unpadded numbers; each stays null until the
     * picker sets it.
     */
    String fromDate;
    String toDate;

    public FilterRequestDialog(Context context, ArrayList<DemandResponse.ObjRegion> regions) {
        super(context);
        this.context = context;
        this.regions = regions;
    }

    /**
     * The search and cancel handlers use this without a null check, so it must be set before
     * either button is pressed.
     */
    public void setRequestListener(FilterRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @OnClick({R.id.btnSearch, R.id.btnFromDate, R.id.btnToDate, R.id.btnCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                // With no regions there is no selected item to read, so the fixed value "-1" is
                // sent as the region.
                if (regions.size() > 0) {
                    requestListener.onFilterRequestInterface(regions.get(spArea.getSelectedItemPosition()).getValue(), fromDate, toDate);
                } else {
                    requestListener.onFilterRequestInterface("-1", fromDate, toDate);
                }
                break;
            case R.id.btnFromDate:
                // The last argument picks which field the date fills: 1 for the from date, 2 for
                // the to date.
                showDatePicker(dateListener, timeListener, AppController.getCurrentActivity(), 1);
                break;
            case R.id.btnToDate:
                showDatePicker(dateListener, timeListener, AppController.getCurrentActivity(), 2);
                break;
            case R.id.btnCancel:
                requestListener.onCancel();
                break;
        }
    }

    /**
     * Opens the picker on today's Jalali date. On selection it updates the matching button and
     * date field, and any pickerType other than 1 fills the to date.
     */
    public void showDatePicker(OnDateSetListener dateListener, OnTimeSetListener timeListener, Activity activity, int pickerType) {
        final JalaliCalendar now = new JalaliCalendar(System.currentTimeMillis());
        final DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateListener,
                now.getJalaliYear(),
                now.getJalaliMonth(),
                now.getJalaliDay()
        );

        dpd.setOnDateSetListener(new OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                String date = "" + dayOfMonth;
                String month = LoadingHelper.getMonthName(monthOfYear - 1);
                Time time = new Time(System.currentTimeMillis());
                int hour = time.getHours();
                int minute = time.getMinutes();

                Log.i("Date Picked", date + "  " + monthOfYear + month + " " + year);
                now.set(year, monthOfYear, dayOfMonth);

                if (pickerType == 1) {
                    btnFromDate.setText(year + "/" + monthOfYear + "/" + dayOfMonth);
                    DateValue valueFrom = new DateValue(year, monthOfYear, dayOfMonth);
                    // Converts at midnight of the picked day. Calendar months start at 0, so 1 is
                    // added; a Gregorian January date is written as year/1/day.
                    Calendar calendar = JalaliDate.toGregorian(year, monthOfYear, dayOfMonth, 0, 0, 0);
                    fromDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    DateValue valueTo = new DateValue(year, monthOfYear, dayOfMonth);
                    btnToDate.setText(year + "/" + monthOfYear + "/" + dayOfMonth);
                    Calendar calendar = JalaliDate.toGregorian(year, monthOfYear, dayOfMonth, 0, 0, 0);
                    toDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
                }
            }
        });

        dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the picker only closes it and leaves the earlier date fields
                // unchanged.
                dpd.dismiss();
            }
        });

        // Shown through the current activity's fragment manager under a fixed tag.
        dpd.show(AppController.getCurrentActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The content is set before binding, so ButterKnife can find the annotated views in the
        // dialog's window.
        this.setContentView(View.inflate(AppController.getAppContext(), R.layout.dialog_filter_request, null));
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        ButterKnife.bind(this);
        // Back press and outside taps do not close the dialog.
        setCancelable(false);
        // Puts each icon at the right end of its button.
        btnSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_white, 0);
        btnCancel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0);

        // The adapter gets the same list that search indexes by the selected position.
        spArea.setAdapter(new RegionSpinnerAdapter(context, regions));
    }

}
