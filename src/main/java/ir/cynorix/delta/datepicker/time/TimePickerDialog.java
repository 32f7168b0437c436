package ir.cynorix.delta.datepicker.time;

/** The time picker's answer type (the G1 date dialogs hold one but never open the time picker). */
public class TimePickerDialog {
    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute);
    }
}
