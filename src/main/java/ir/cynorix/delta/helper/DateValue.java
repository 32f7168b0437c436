package ir.cynorix.delta.helper;

/** A picked date: year, month, day. */
public class DateValue {
    public final int year, month, day;

    public DateValue(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
