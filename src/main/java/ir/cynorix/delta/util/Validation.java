/*
 * Validates the text of form fields. Each public check first calls required, which returns null
 * for a non-blank value, a message for a blank required value, or "" for a blank optional one;
 * done then turns "" into null. Only non-blank values reach the field's own rule, so an optional
 * field left blank passes. The numeric checks parse the value through number.
 */
package ir.cynorix.delta.util;

import android.content.res.Resources;
import android.util.Patterns;

/**
 * Checks of the custom input views. Each returns the message to show, or null when the value is
 * acceptable. An empty value is refused only when the field is required.
 */
public class Validation {

    private static String required(String value, String title, boolean isRequired) {
        if (value == null || value.trim().isEmpty()) {
            // The empty string marks "blank but allowed" and is never shown, because done maps it
            // to null. A null title leaves the field name out of the message.
            return isRequired ? "لطفا " + (title != null ? title : "") + " را وارد کنید" : "";
        }
        return null;
    }

    private static String done(String r) {
        return r != null && r.isEmpty() ? null : r;
    }

    private static Long number(String value) {
        try {
            // Parses only whole numbers that fit in a long. "1,250" gives 1250 and "-3" gives -3,
            // while "12.5", a value beyond the long range, or text with letters throws and yields
            // null.
            return Long.parseLong(Constants.convertToEnglishDigits(value).replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getNameError(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        // The length is counted after trimming, so " a " is too short.
        return value.trim().length() < 2 ? title + " کوتاه است" : null;
    }

    public static String getPhoneErrore(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        String v = Constants.convertToEnglishDigits(value);
        // The whole string must be 11 digits starting with 0, such as 02112345678; a leading + or
        // any spaces make it fail.
        return v.matches("0\\d{10}") ? null : title + " معتبر نیست";
    }

    /** A mobile number is 11 digits starting with 09. */
    public static String getMobileError(String value, boolean isRequired, Resources res) {
        String r = required(value, "شماره موبایل", isRequired);
        if (r != null) return done(r);
        // matches needs the whole string to fit: 09121112233 passes, while 9121112233 (10 digits)
        // fails.
        return Constants.convertToEnglishDigits(value).matches("09\\d{9}") ? null : "شماره موبایل معتبر نیست";
    }

    /** A password has at least 6 characters. */
    public static String getPasswordError(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        // Counts the raw length with spaces included, unlike the name and address checks, which
        // trim first.
        return value.length() < 6 ? title + " باید حداقل ۶ حرف باشد" : null;
    }

    public static String getEmailError(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        return Patterns.EMAIL_ADDRESS.matcher(value).matches() ? null : title + " معتبر نیست";
    }

    public static String getNumberValidation(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        // Only integers pass; a decimal such as 2.5 is reported as not being a number.
        return number(value) == null ? title + " باید عدد باشد" : null;
    }

    public static String getAddressError(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        return value.trim().length() < 5 ? title + " کوتاه است" : null;
    }

    /**
     * Checks presence only; any non-blank text is accepted.
     */
    public static String getDescription(String value, String title, boolean isRequired, Resources res) {
        return done(required(value, title, isRequired));
    }

    /** A price is a positive number; a rent or mortgage (canBeZero) may be zero. */
    public static String getPriceValidation(String value, String title, String unit, boolean isRequired, boolean canBeZero, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        Long n = number(value);
        if (n == null) return title + " باید عدد باشد";
        // For example, "0" fails unless canBeZero is set, "-5" always fails, and "2,000,000"
        // parses to 2000000 and passes.
        return n < 0 || (!canBeZero && n == 0) ? title + " معتبر نیست" : null;
    }

    public static String getArea(String value, String title, String unit, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        Long n = number(value);
        // Zero and negative areas fail, just like a price that cannot be zero.
        return n == null || n <= 0 ? title + " معتبر نیست" : null;
    }

    public static String getCountRoom(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        Long n = number(value);
        // Accepts 0 through 50 inclusive.
        return n == null || n < 0 || n > 50 ? title + " معتبر نیست" : null;
    }

    public static String getAge(String value, String title, String unit, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        Long n = number(value);
        return n == null || n < 0 ? title + " معتبر نیست" : null;
    }

    public static String getFloor(String value, String title, boolean isRequired, Resources res) {
        String r = required(value, title, isRequired);
        if (r != null) return done(r);
        // Any integer passes, including negative ones.
        return number(value) == null ? title + " معتبر نیست" : null;
    }
}
