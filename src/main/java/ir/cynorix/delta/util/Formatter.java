/*
 * Holds two DecimalFormats built on English symbols, so grouping always uses "," and the decimal
 * point is always ".", whatever the device locale. It also holds a flag that callers set and read.
 */
package ir.cynorix.delta.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats of the price inputs: thousands grouped by ",", with or without a fraction.
 */
public class Formatter {

    private final DecimalFormat df;
    private final DecimalFormat dfnf;
    private boolean hasFractionalPart;

    public Formatter() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        df = new DecimalFormat("#,###.##", symbols);
        // Because the separator is always shown, 1234 formats as "1,234." and 1234.567 as
        // "1,234.57". The format without a fraction gives "1,235" for 1234.567.
        df.setDecimalSeparatorAlwaysShown(true);
        dfnf = new DecimalFormat("#,###", symbols);
        hasFractionalPart = false;
    }

    /**
     * Builds a new grouping-only format on each call.
     */
    public static DecimalFormat getInstance() {
        return new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    public DecimalFormat df() {
        return df;
    }

    public DecimalFormat dfnf() {
        return dfnf;
    }

    public boolean isHasFractionalPart() {
        return hasFractionalPart;
    }

    public void setHasFractionalPart(boolean hasFractionalPart) {
        this.hasFractionalPart = hasFractionalPart;
    }
}
