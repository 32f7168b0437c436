/*
 * Converts between Gregorian and Jalali dates with day-count arithmetic. toJalali counts days from
 * a fixed epoch and peels off 33-year cycles, 4-year groups and single years. toGregorian goes the
 * other way through 400-, 100- and 4-year Gregorian cycles. The constructor applies toJalali to a
 * calendar's fields, and all months are 1-12.
 */
package ir.cynorix.delta.helper;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A Persian (Jalali) calendar date, converted from and to the Gregorian calendar. */
public class JalaliDate {
    private final int year, month, day;

    public JalaliDate(GregorianCalendar calendar) {
        int[] j = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        year = j[0];
        month = j[1];
        day = j[2];
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Days before each Gregorian month in a common year; the leap day enters through the year
     * terms that use gy2.
     */
    private static final int[] G_DAYS = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    static int[] toJalali(int gy, int gm, int gd) {
        // Counting dates after February with the next year makes the leap terms include this
        // year's February 29 only once it has passed. Trace for 2000-01-01: days is 1086152, then
        // 33*90 years, then three more years give 1378 with 286 days left, which is month 10, day
        // 11.
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + G_DAYS[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six Jalali months have 31 days (186 in all) and the rest have 30. Day 0 gives
        // 1/1, and day 186 gives month 7, day 1.
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[]{jy, jm, jd};
    }

    /** The Gregorian date of a Jalali one (month 1-12). */
    public static Calendar toGregorian(int jy, int jm, int jd, int hour, int minute, int second) {
        jy += 1595;
        // Month offsets mirror toJalali: 31 days for each month up to month 6, then 186 plus 30
        // per later month.
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Subtracts month lengths for the computed year, leaving gm zero-based as
        // GregorianCalendar's constructor expects; the time fields are taken in the default time
        // zone.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new GregorianCalendar(gy, gm, gd, hour, minute, second);
    }
}
