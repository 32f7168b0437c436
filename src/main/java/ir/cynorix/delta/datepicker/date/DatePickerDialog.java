/*
 * Shows a dialog of three NumberPicker wheels, for a year in 1300–1500, a month in 1–12 and a day
 * whose upper bound follows the chosen month, and reports the wheels' values to an
 * OnDateSetListener when OK is pressed. newInstance seeds the date fields. onCreateDialog builds
 * the wheels from those fields, and a shared change listener keeps both the day bound and the
 * fields current. onSaveInstanceState writes the fields, so a recreated dialog reopens on the same
 * date. Cancel goes through the dialog's cancel path to onCancel, which forwards it to the
 * optional cancel listener.
 */
package ir.cynorix.delta.datepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A Persian (Jalali) date picker: year, month and day wheels; OK reports the date. */
public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * The last date the wheels showed. newInstance seeds these fields, every wheel change
     * refreshes them, and they are saved across recreation; the listeners are not saved, only
     * these three values.
     */
    private int year, month, day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Adds a wheel to parent and starts it on value clamped into [min, max]; for example, a year
     * of 1250 shows 1300 and a day of 0 shows 1.
     */
    private static NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        parent.addView(picker);
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A saved state wins over the newInstance values, and each key falls back to the current
        // field when it is absent.
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt("year", year);
            month = savedInstanceState.getInt("month", month);
            day = savedInstanceState.getInt("day", day);
        }
        LinearLayout wheels = new LinearLayout(getActivity());
        final NumberPicker y = wheel(wheels, 1300, 1500, year);
        final NumberPicker m = wheel(wheels, 1, 12, month);
        final NumberPicker d = wheel(wheels, 1, 31, day);
        // The day wheel was built with 31 as its top, so the first clamp allows any day; this
        // narrows the bound to the real length of the starting month.
        d.setMaxValue(daysInMonth(y.getValue(), m.getValue()));
        NumberPicker.OnValueChangeListener update = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The day bound is recomputed before the fields are read, so after a move from a
                // 31-day month to a 30-day one the day is read from the narrowed wheel.
                d.setMaxValue(daysInMonth(y.getValue(), m.getValue()));
                year = y.getValue();
                month = m.getValue();
                day = d.getValue();
            }
        };
        y.setOnValueChangedListener(update);
        m.setOnValueChangedListener(update);
        d.setOnValueChangedListener(update);
        return new AlertDialog.Builder(getActivity()).setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the wheels rather than the fields, so the reported date is what is
                        // on screen.
                        if (listener != null) listener.onDateSet(DatePickerDialog.this, y.getValue(), m.getValue(), d.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses cancel() rather than dismiss() so that the fragment's onCancel runs
                        // and the cancel listener hears of it.
                        dialog.cancel();
                    }
                }).create();
    }

    /**
     * Months 1–6 have 31 days and months 7–11 have 30. Month 12 has 30 days only in years whose
     * remainder mod 33 is one of the eight listed values, and 29 otherwise; for example, 1403 % 33
     * = 17 gives 30, and 1402 % 33 = 16 gives 29.
     */
    private static int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        int r = year % 33;
        boolean leap = r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
        return leap ? 30 : 29;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("year", year);
        outState.putInt("month", month);
        outState.putInt("day", day);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }
}
