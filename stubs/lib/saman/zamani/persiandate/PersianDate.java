// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// a moment in time read in the Persian (Jalali, Solar Hijri) calendar, converted from the
// Gregorian date in the device's time zone with the standard day-count arithmetic.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {
    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Week days from Saturday, the first day of the Persian week. */
    private static final String[] DAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private final int shYear;
    private final int shMonth;
    private final int shDay;
    private final int hour;
    private final int minute;
    private final int second;
    /** 1 = Saturday ... 7 = Friday. */
    private final int dayOfWeek;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public PersianDate(Long timeInMilliSecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliSecond);
        int[] jalali = gregorianToJalali(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        shYear = jalali[0];
        shMonth = jalali[1];
        shDay = jalali[2];
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        // Calendar counts Sunday as 1 and Saturday as 7.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) % 7 + 1;
    }

    /**
     * Gregorian year, month (1-12) and day to Jalali {year, month, day}: counts the days since a
     * fixed epoch, then splits them into 33-year cycles, 4-year groups and years (the first six
     * Jalali months have 31 days, the next five 30, Esfand 29 or 30).
     */
    static int[] gregorianToJalali(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + daysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[] {(int) jy, jm, jd};
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public String monthName() {
        return MONTH_NAMES[shMonth - 1];
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek - 1];
    }
}
