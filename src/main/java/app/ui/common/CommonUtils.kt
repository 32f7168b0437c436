/*
 * Stateless helpers for formatting and view work: Persian-calendar formatting of timestamp
 * strings, aspect-ratio parsing, dp conversion, tinting, resizing, reflective binding inflation
 * and an analytics pass-through. screenWidth and dpToPx read Resources.getSystem(), so they use
 * the device's display metrics rather than any window's.
 */
package app.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import ir.dorravo.Metrix
import ir.dorravo.t_2
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

fun formatPersianDateTime(context: Context, date: String?): String? {
    val locale = context.resources.let { it.resolveLocale() }

    // The input must match "yyyy-MM-dd HH:mm:ss". It is parsed with the locale taken from the
    // context's configuration.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
    var newDate: Date?

    try {
        newDate = date?.let { format.parse(it) }
    } catch (e: ParseException) {
        newDate = null
        e.printStackTrace()
    }

    return newDate?.let {
        val persianDate = PersianDate(it)
        // The year token in the output pattern switches from y to Y for Persian years 1400 and
        // later.
        val pattern =
            if (persianDate.shYear >= 1400) "H:i - l j F Y" else "H:i - l j F y"
        PersianDateFormat(pattern).format(persianDate)
    }
}

fun aspectRatio(width: String, height: String): Float {

    if (width.isNullOrEmpty() || height.isNullOrEmpty()) return 0.7f

    // Non-digits are stripped, so "640px" becomes 640. Text with no digits, or with a number too
    // large for an Int, gives 0, which then leads to the 0.7 default.
    val widthInt = width?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() ?: 0
    val heightInt = height?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() ?: 0

    return if (widthInt > 0 && heightInt > 0) {
        // The ratio is height over width, so a width of "640" and a height of "480" give 0.75.
        heightInt / widthInt.toFloat()
    } else 0.7f

}

fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels


// Logging hook; intentionally does nothing.
fun Any.logDebug(tag: String) {
}

// Logging hook; intentionally does nothing.
fun Any.logDebugWithDefaultTag(tag: String = "") {
}

// Logging hook; intentionally does nothing.
fun Throwable.logException(tag: String) {
}

/**
 * The locale the resources are configured for.
 */
fun Resources.resolveLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0]
    else @Suppress("DEPRECATION") configuration.locale

/**
 * Hands an analytics event to the Metrix facade.
 */
fun sendEvent(event: t_2) {
    // The event's slug and attributes are passed to Metrix unchanged.
    Metrix.newEvent(event.slug, event.attributes)
}

// Check hook; intentionally does nothing.
fun String.checkNotBlank() {
}

fun ImageView.tintImage(@ColorRes color: Int) {
    // SRC_IN keeps the image's alpha shape and paints every visible pixel in the resolved colour.
    setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_IN)
}

fun setViewHeight(adjustedHeight: Int, view: View) {
    val layoutParams = view.layoutParams
    layoutParams.height = adjustedHeight
    // requestLayout is needed for the new height to be measured. The view must already have layout
    // params.
    view.requestLayout()
}

fun Int.dpToPx(): Int {
    // Scales by density dpi over 160, so 10 becomes 20 on a 320 dpi screen.
    val value = this * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    // roundToInt rounds halves up. At 240 dpi, 3 becomes 4.5 and then 5.
    return value.roundToInt()
}

/**
 * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean), not attaching to
 * parent.
 */
fun <VB : ViewBinding> Class<out VB>.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
    // The binding class must declare a public static inflate(LayoutInflater, ViewGroup, boolean).
    // Otherwise getMethod throws NoSuchMethodException.
    val inflate = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    // The receiver is null because inflate is static. With false, the parent only supplies layout
    // params.
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, parent, false) as VB
}
