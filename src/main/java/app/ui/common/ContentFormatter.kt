package app.ui.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import ir.cynorix.common.R

/**
 * Checks the text for video markers.
 */
fun String.isVideoContent(): Boolean =
    startsWith("[video", ignoreCase = false) || contains("mp4") && "ویدیو" != this

/**
 * Builds a styled SpannableStringBuilder for displaying selected city info.
 */
fun Context.buildCitySpan(cityName: String?): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    spannable.append(this.getString(R.string.selected_your_city)).append(": ")
    // start and end bound only the city name, so the colour, bold and 1.1× size skip the label and
    // ": ".
    val start = spannable.length
    // A null cityName shows a fixed placeholder text instead.
    spannable.append(cityName ?: "انتخاب نشده")
    val end = spannable.length
    // EXCLUSIVE_EXCLUSIVE spans do not grow over text inserted later at either edge.
    spannable.setSpan(
        ForegroundColorSpan(this.resolveThemeColor(R.attr.colorSecondary)),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(
        RelativeSizeSpan(1.1f),
        start, end, 0
    )
    return spannable
}

/**
 * Shows "title: label" with the title in titleColor and the label in textColor. A blank title
 * shows the label alone; null parts count as empty.
 */
fun setTitledText(view: TextView, title: String?, label: String?, @ColorInt titleColor: Int, @ColorInt textColor: Int) {
    val spannable = SpannableStringBuilder()
    if (!title.isNullOrBlank()) {
        spannable.append(title).append(": ")
        spannable.setSpan(ForegroundColorSpan(titleColor), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val start = spannable.length
    spannable.append(label.orEmpty())
    spannable.setSpan(ForegroundColorSpan(textColor), start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
}
