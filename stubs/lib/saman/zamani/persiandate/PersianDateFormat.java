// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// formats a PersianDate with the library's one-letter pattern keys; any other character is kept.
//   l day name, j day, d day (2 digits), F month name, n month, m month (2 digits),
//   Y year, y year (last 2 digits), H hour 0-23 (2 digits), g hour 0-23, i minute (2 digits),
//   s second (2 digits).
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public PersianDateFormat() {
        this("l j F Y H:i:s");
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'l': out.append(date.dayName()); break;
                case 'j': out.append(date.getShDay()); break;
                case 'd': out.append(twoDigits(date.getShDay())); break;
                case 'F': out.append(date.monthName()); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'm': out.append(twoDigits(date.getShMonth())); break;
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(twoDigits(date.getShYear() % 100)); break;
                case 'H': out.append(twoDigits(date.getHour())); break;
                case 'g': out.append(date.getHour()); break;
                case 'i': out.append(twoDigits(date.getMinute())); break;
                case 's': out.append(twoDigits(date.getSecond())); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
