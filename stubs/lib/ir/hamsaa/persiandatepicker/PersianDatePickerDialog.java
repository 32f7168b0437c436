// Stand-in for the PersianDatePicker library (ir.hamsaa:persiandatepicker): a dialog that shows
// the initial date (or today) in the Persian calendar; the positive button selects it, the
// negative one dismisses. Colours, typeface and year limits are kept only.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {
    private final Context context;
    private String positive = "OK";
    private String negative = "Cancel";
    private PersianCalendar initDate;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positive = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negative = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar date) {
        initDate = date;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows only a text line with the date and two buttons, unlike the library's dialog, which
     * lets the user pick a year, month and day, so the listener gets the initial date or today.
     */
    public void show() {
        final PersianCalendar date = initDate != null ? initDate : new PersianCalendar();
        new AlertDialog.Builder(context)
                .setMessage(date.getPersianYear() + "/" + date.getPersianMonth() + "/" + date.getPersianDay())
                .setPositiveButton(positive, (d, w) -> {
                    if (listener != null) listener.onDateSelected(date);
                })
                .setNegativeButton(negative, (d, w) -> {
                    if (listener != null) listener.onDismissed();
                })
                .show();
    }
}
