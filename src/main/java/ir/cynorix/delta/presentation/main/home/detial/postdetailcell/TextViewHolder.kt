/*
 * Turns an HtmlTag's HTML into styled text for one TextView with tappable links. The bind step
 * trims leading and trailing "<br/>" tags and parses the rest with Html.fromHtml. It then swaps
 * each URLSpan for a UrlClickSpan plus a colorPrimary foreground span. LinkMovementMethod is what
 * delivers taps to those spans. UrlClickSpan calls back into isDeltaUrl and the holder's
 * rcvAdapterBase listener.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.resolveThemeColor
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemTextMagPostContentBinding
import ir.cynorix.delta.domain.model.other.HtmlTag
import multiview.MultiViewItem

open class TextViewHolder(override val binding: ItemTextMagPostContentBinding) :
    BaseMultiViewViewHolder<ItemTextMagPostContentBinding>(
        binding
    ) {

    /**
     * This is a plain substring test, so a match in the host, path or query all count.
     */
    fun isDeltaUrl(url: String): Boolean {
        return url.contains("deltapayam") || url.contains("delta")
    }


    /**
     * The replacement spans reuse the original span's range and flags, so the link covers the same
     * characters.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = UrlClickSpan(span, this)
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(
                binding.text.context.resolveThemeColor(
                    android.R.attr.colorPrimary
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // URLSpan is itself a ClickableSpan, so it is removed to leave UrlClickSpan as the only
        // handler of the tap.
        strBuilder.removeSpan(span)
    }

    /**
     * Removes newline characters from the end of the text.
     */
    private fun noTrailingwhiteLines(text: CharSequence): CharSequence {
        var text: CharSequence? = text
        while (text!![text.length - 1] == '\n') {
            text = text.subSequence(0, text.length - 1)
        }
        return text
    }

    private fun processHtmlString(text: String): Spanned {
        var text: String? = text
        // Only the exact "<br/>" form is stripped, so "<br/><br/>Hi<br/>" becomes "Hi" while
        // "<br>" or "<br />" stay.
        while (text!!.startsWith("<br/>")) {
            text = text.replaceFirst("<br/>".toRegex(), "")
        }
        while (text!!.endsWith("<br/>")) {
            // The pattern is anchored with "$", so each pass removes one trailing tag.
            text = text.replace("<br/>$".toRegex(), "")
        }
        // API 24 and above take the mode flag, and older versions use the deprecated overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val tag = multiViewItem.content as HtmlTag
        val text: String? = tag.text
        binding.text.visibility = View.VISIBLE
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        // A null HtmlTag.text throws here.
        val htmlspanned = processHtmlString(text!!)
        val strBuilder = SpannableStringBuilder(htmlspanned)
        // The spans are copied into an array first, so swapping them inside the loop does not
        // disturb the iteration.
        val urls = strBuilder.getSpans(0, htmlspanned.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        "============".logDebugWithDefaultTag()
        // The Float textSize setter reads the value as scaled pixels.
        binding.text.textSize = fontSize.toFloat()
        binding.text.text = strBuilder
    }
}
