/*
 * Static toolbox for the older screens: fixed base addresses and keys, the single Persian
 * right-to-left language, cached session objects, and helpers for number formatting, digit
 * conversion, image encoding, keyboard hiding, toasts and sharing. The signed-in user and the
 * campaign user are loaded lazily from their database transactions behind a loaded flag, so a
 * missing record is read once rather than on every call. The estate city is cached by non-null
 * value instead. All of this state is static, so it is shared by the whole process.
 */
package ir.cynorix.delta.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

import ir.cynorix.delta.R;
import ir.cynorix.delta.Model.ContractObjectList;
import ir.cynorix.delta.database.BaseTransaction;
import ir.cynorix.delta.database.TransactionAdsCity;
import ir.cynorix.delta.database.TransactionCampaignUser;
import ir.cynorix.delta.database.TransactionCity;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignUser;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.profile.User;

/**
 * Shared values and helpers of the older (G2) screens, written from their callers. The signed-in
 * user, the campaign user and the chosen city are read from the app database (database/*) once
 * and kept here until set again.
 */
public class Constants {

    /**
     * Base addresses that callers join with a path or id; sharePostLink appends a post id to
     * URL_SITE when no link is given.
     */
    public static final String Download_Base_Url = "https://app-host.example/d/";
    public static final String URL_SITE = "https://mag.homefinder.example/?p=";
    public static final String URL_BASE_STATIC = "https://app-host.example/";
    public static final String IMAGE_URL_ADS = "https://app-host.example/";
    /**
     * An extra key whose value equals its own name.
     */
    public static final String isRetryCode = "isRetryCode";

    /** The app's one language: Persian, right to left. */
    public enum Language {
        PERSIAN(new Locale("fa"), DirectionEnum.RTL);

        private final Locale locale;
        private final DirectionEnum direction;

        Language(Locale locale, DirectionEnum direction) {
            this.locale = locale;
            this.direction = direction;
        }

        public Locale getLocale() {
            return locale;
        }

        public DirectionEnum getDirection() {
            return direction;
        }

        /** The View text direction of this language. */
        public int setTextDirec() {
            return direction == DirectionEnum.RTL ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
        }

        /** The View layout direction of this language. */
        public int getLayoutDirection() {
            return direction == DirectionEnum.RTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        }
    }

    /**
     * Public and assignable, though the enum has only one value; getLanguage returns whatever is
     * stored here.
     */
    public static Language language = Language.PERSIAN;

    private static User currentUser;
    /**
     * Kept separate from currentUser being null, so that "no user saved" is remembered after a
     * single database read.
     */
    private static boolean userLoaded;
    private static City currentCity;
    private static CampaignUser currentCampaignUser;
    private static boolean campaignUserLoaded;

    public static Language getLanguage() {
        return language;
    }

    /** The signed-in user, or null when none is saved. */
    public static User getUser(Context context) {
        // A null context skips the load without setting the flag, so a later call that has a
        // context still reads the database.
        if (!userLoaded && context != null) {
            currentUser = TransactionUser.getInstance().getLastUser(context);
            userLoaded = true;
        }
        return currentUser;
    }

    public static void setCurrentUser(User user) {
        // Marks the user as loaded, so passing null records a signed-out state and stops the
        // database from being read again.
        currentUser = user;
        userLoaded = true;
    }

    public static CampaignUser getCampaignUser(Context context) {
        if (!campaignUserLoaded && context != null) {
            currentCampaignUser = TransactionCampaignUser.getInstance().getLastUser(context);
            campaignUserLoaded = true;
        }
        return currentCampaignUser;
    }

    public static void setCurrentCampaignUser(CampaignUser user) {
        currentCampaignUser = user;
        campaignUserLoaded = true;
    }

    /** The city chosen for estates (PreferencesData.getCityId), kept after the first read. */
    public static City getCity(Context context) {
        // Cached by value, not by flag. A city that is not found becomes an empty City, so later
        // calls do not query again, while setCurrentCity(null) forces a fresh read.
        if (currentCity == null && context != null) {
            currentCity = TransactionCity.getInstance().getCityById(context, PreferencesData.getCityId(context));
            if (currentCity == null) {
                currentCity = new City();
            }
        }
        return currentCity;
    }

    public static void setCurrentCity(City city) {
        currentCity = city;
    }

    /** The city chosen for ads; the estate city's entry in the ads city list when there is one. */
    public static City getAdsCity(Context context) {
        // Queried on every call and never cached, unlike getCity.
        City city = TransactionAdsCity.getInstance().getCityById(context, PreferencesData.getCityId(context));
        return city != null ? city : getCity(context);
    }

    /** The contract objects last saved by BaseTransaction.updateTable (an empty list before). */
    public static ContractObjectList getContractObjects(Context context) {
        ContractObjectList list = null;
        // Only the first row is read, and try-with-resources closes the cursor. Any exception,
        // such as a missing table or bad JSON, falls through to the empty list.
        try (Cursor cursor = BaseTransaction.getDB(context).rawQuery("SELECT contractObjectJson FROM CONTRACT_OBJECT", null)) {
            if (cursor.moveToFirst()) {
                list = new Gson().fromJson(cursor.getString(0), ContractObjectList.class);
            }
        } catch (Exception ignored) {
        }
        return list != null ? list : new ContractObjectList();
    }

    public static Point getScreenSize(WindowManager windowManager) {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    public static float getHeightFactr(String width, String height) {
        try {
            // Height over width: width "200" and height "100" give 0.5. Unparsable or null input
            // gives the fixed fallback, while a width of "0" gives infinity or NaN, since float
            // division does not throw.
            return Float.parseFloat(height) / Float.parseFloat(width);
        } catch (Exception e) {
            return 0.5625f;
        }
    }

    /** A price in rials as tomans with thousands separators and the toman word. */
    public static String priceConvertor(long price, Resources resources) {
        // Divides by ten before formatting: 1234560 gives "123,456". Fractions round half-even, so
        // 15 gives "2" and 25 also gives "2".
        return convertNumberToDecimal(price / 10d) + " " + resources.getString(R.string.toman);
    }

    public static String convertNumberToDecimal(double number) {
        // A new DecimalFormat per call uses the default locale's grouping separator and digits.
        return new DecimalFormat("#,###").format(number);
    }

    public static String convertNumberToDecimal(String number) {
        try {
            return convertNumberToDecimal(Double.parseDouble(number));
        } catch (Exception e) {
            // Unparsable text, or null, is returned as given: "abc" stays "abc".
            return number;
        }
    }

    /** Persian and Arabic digits become 0-9; other characters stay. */
    public static String convertToEnglishDigits(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Each digit maps by its offset from that script's zero: '۳' (U+06F3) minus U+06F0 is
            // 3, giving '3'.
            if (c >= '\u06F0' && c <= '\u06F9') sb.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') sb.append((char) ('0' + c - '\u0660'));
            else sb.append(c);
        }
        return sb.toString();
    }

    public static String convertImageFileToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80; NO_WRAP keeps the Base64 text on one line with no newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so the call has a view to take a window token
        // from.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Tints a progress view with the app's primary colour. */
    public static void setBackgroundProgress(Context context, View progress) {
        // Views that are not ProgressBars are left unchanged.
        if (progress instanceof android.widget.ProgressBar) {
            ((android.widget.ProgressBar) progress).getIndeterminateDrawable()
                    .setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setToastFont(Context context, String text, int textSize) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void shareTextUrl(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send intent in a chooser titled with the share string, so the user picks the
        // target app.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
    }

    public static void sharePostLink(Context context, int id, String link, String title, String termName) {
        // The shared text is three lines: title, term name and link. A null link is replaced by
        // URL_SITE followed by the id, so id 42 gives URL_SITE + "42".
        shareTextUrl(context, title + "\n" + termName + "\n" + (link != null ? link : URL_SITE + id));
    }
}
