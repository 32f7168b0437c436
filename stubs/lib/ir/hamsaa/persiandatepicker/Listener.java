// Stand-in for the PersianDatePicker library (ir.hamsaa:persiandatepicker): the picker's callback.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
