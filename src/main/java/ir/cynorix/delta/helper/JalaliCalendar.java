/*
 * Holds a Jalali year, month and day. They are first computed from a millisecond instant in the
 * device's default time zone through JalaliDate.toJalali, and set can overwrite them later without
 * any range check.
 */
package ir.cynorix.delta.helper;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A Jalali date for a moment, which can be set to another Jalali date. */
public class JalaliCalendar {
    private int year, month, day;

    public JalaliCalendar(long millis) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
        // Calendar months are zero-based, so one is added to get the 1-12 month that toJalali
        // expects.
        int[] j = JalaliDate.toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        set(j[0], j[1], j[2]);
    }

    public void set(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getJalaliYear() {
        return year;
    }

    public int getJalaliMonth() {
        return month;
    }

    public int getJalaliDay() {
        return day;
    }
}
