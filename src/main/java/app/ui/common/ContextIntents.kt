/*
 * Resolves theme colours and launches outside screens from a Context: browser links, the dialer,
 * Instagram with a web fallback, a share chooser for blog posts or plain text, toasts and keyboard
 * hiding. openLink checks its URL first, and openInstagram falls back to the web when no app takes
 * its intent; the other launchers start their intents directly. shareBlogPost only assembles text
 * and hands it to shareText.
 */
package app.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ir.cynorix.common.R

@ColorInt
fun Context.resolveThemeColor(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so an attribute pointing to a colour resource yields the
    // final value. The boolean result is not checked, and data is a packed ARGB colour only when
    // the attribute holds a colour.
    theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.data
}

/**
 * The colour as "#RRGGBB" text for HTML, alpha dropped: 0xFF112233 gives "#112233".
 */
fun Int.toHexColor(): String = String.format("#%06X", 0xFFFFFF and this)

fun Context.openLink(url: String) {
    // An invalid URL shows a fixed toast instead of starting an activity.
    if (URLUtil.isValidUrl(url)) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    url
                )
            )
        )
    } else {
        this.showToast("متاسفانه خطایی رخ داده است")
    }
}

fun Context.dialPhone(phone: String) {
    // ACTION_DIAL opens the dialer with the number filled in and places no call. fromParts encodes
    // the number as the tel scheme-specific part.
    ContextCompat.startActivity(
        this,
        Intent(
            Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)
        ),
        null
    )
}

fun Context.openInstagram(username: String) {
    val uri = Uri.parse("http://instagram.com/_u/$username")
    val likeIng = Intent(Intent.ACTION_VIEW, uri)

    // Binding the intent to the Instagram package makes startActivity throw
    // ActivityNotFoundException when that app is absent, which leads to the web-profile fallback.
    likeIng.setPackage("com.instagram.android")

    try {
        startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        // The fallback opens the web profile in any handler, and this start is not wrapped in a
        // catch.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://instagram.com/$username")
            )
        )
    }
}

/**
 * Walks down the ContextWrapper base chain until it reaches an AppCompatActivity. It returns null
 * when the chain ends in a context that is not a wrapper.
 */
fun Context.findAppCompatActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findAppCompatActivity()
        else -> null
    }
}

fun Context.shareBlogPost(
    blogId: Long,
    title: String?,
    description: String?,
    category: String?,
    imageUrl: String?
) {
    // A null or empty description becomes an empty string.
    val descText = if (TextUtils.isEmpty(description)) "" else description
    if (!TextUtils.isEmpty(title)) {
        // There are three layouts: a title containing '%' is cut before it, a title without '%' is
        // used whole, and a missing title is replaced by a blog link built from blogId.
        if (title!!.contains("%")) {
            // Keeps the text before the first '%' without trailing whitespace, so
            // "News %x" becomes "News".
            val totalString = title.substring(0, title.indexOf("%")).trimEnd()
            val stringExtra = getString(R.string.share_text)

            // trimIndent removes the common leading indentation and drops a blank first or last
            // line.
            val text =
                ("  نشریه نمونه:  \n  " + descText + " \n " + totalString + " \n " + stringExtra + " \n " +
                        imageUrl + " ").trimIndent()
            shareText(text)
        } else {
            val stringExtra = getString(R.string.share_text)
            shareText(
                (" نشریه نمونه:\n " + descText + " \n " + title + " \n                     \n " + stringExtra + " \n " + imageUrl + "  ").trimIndent()
            )
        }
    } else {
        // Without a title, the blog link built from blogId takes the title's place.
        shareText(("  نشریه نمونه: \n " + descText + " \n https://magazine.example/blog/$blogId \n \n            " + getString(
            R.string.share_text
        ) + " \n " + imageUrl).trimIndent())
    }
}

fun Context.shareText(text: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser is started rather than the send intent, so the user always gets a picker with a
    // fixed title.
    startActivity(Intent.createChooser(shareIntent, "این مطلب را به اشتراک بگذارید"))
}

fun Context.showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * Closes the soft keyboard if it is open for this view's window.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags of 0 request a plain hide for the view's current window token.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(requireContext(), drawableRes)
