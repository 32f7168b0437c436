/*
 * Each public check takes a field's text and returns one of the codes, built on three private
 * rules. digits strips separators, required flags blank text, and amount adds a four-character
 * minimum. Inputs must not be null, since every path calls trim or replace on them.
 */
package ir.cynorix.delta.helper;

import android.util.Patterns;

/**
 * Checks of the insert form's fields: 0 valid, 1 missing (or malformed, for email), 2 invalid
 * (too short, or wrong form).
 */
public class InputValidator {
    /**
     * Removes ASCII commas and the Arabic thousands separator before trimming, so "1,500" counts
     * as four characters.
     */
    private static String digits(String s) {
        return s.replace(",", "").replace("\u066c", "").trim();
    }

    private static int required(String s) {
        return s.trim().isEmpty() ? 1 : 0;
    }

    /**
     * Blank after stripping is missing (1), and fewer than four characters is invalid (2). For
     * example, "999" gives 2 and "1,000" gives 0. Only the length is checked, not whether the
     * characters are digits.
     */
    private static int amount(String s) {
        String d = digits(s);
        if (d.isEmpty()) return 1;
        return d.length() < 4 ? 2 : 0;
    }

    /**
     * Empty text is allowed here; only text longer than 1000 characters after trimming gives 2.
     */
    public static int validateDescription(String s) {
        return s.trim().length() > 1000 ? 2 : 0;
    }

    public static int validateRent(String s) {
        return amount(s);
    }

    public static int validatePrice(String s) {
        return amount(s);
    }

    public static int validateWidth(String s) {
        return required(s);
    }

    public static int validateAge(String s) {
        return required(s);
    }

    public static int validateRoomCount(String s) {
        return required(s);
    }

    public static int validateFloor(String s) {
        return required(s);
    }

    public static int validateBuildingArea(String s) {
        return required(s);
    }

    public static int validateLandArea(String s) {
        return required(s);
    }

    public static int validateStreet(String s) {
        if (s.trim().isEmpty()) return 1;
        return s.trim().length() < 3 ? 2 : 0;
    }

    /**
     * Unlike the other checks, an empty email is valid (0) and a malformed one gives 1, never 2.
     */
    public static int validateEmail(String s) {
        return s.trim().isEmpty() || Patterns.EMAIL_ADDRESS.matcher(s.trim()).matches() ? 0 : 1;
    }

    /** A mobile number: 11 digits starting 09. */
    public static int validatePhone(String s) {
        if (s.trim().isEmpty()) return 1;
        // The whole trimmed text must match: "09123456789" gives 0, while "9123456789" or "0912
        // 345 6789" gives 2.
        return s.trim().matches("09\\d{9}") ? 0 : 2;
    }

    public static int validateName(String s) {
        if (s.trim().isEmpty()) return 1;
        return s.trim().length() < 2 ? 2 : 0;
    }
}
