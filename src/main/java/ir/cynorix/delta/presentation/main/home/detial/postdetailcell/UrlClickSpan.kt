package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import java.util.regex.Pattern

internal class UrlClickSpan(
    private val span: URLSpan,
    private val textViewHolder: TextViewHolder
) : ClickableSpan() {
    /**
     * The URL is split on "/". A delta URL sends its first all-digit segment longer than 3 characters
     * as a Long id. Otherwise a delta URL of at most 4 parts sends null once. Any other
     * URL is sent as the raw string.
     */
    override fun onClick(v: View) {
        val linkedUrl = span.url
        val parts = linkedUrl.split("/").toTypedArray()
        var flag = false
        for (i in parts.indices) {
            val tag = parts[i]
            if (Pattern.matches("[0-9]+", tag) && tag.length > 3
                && textViewHolder.isDeltaUrl(span.url) && !TextUtils.isEmpty(tag)
            ) {
                textViewHolder.rcvAdapterBase.onClickOnTextClickListener?.invoke(tag.toLong())
                return
            } else if (parts.size <= 4 && textViewHolder.isDeltaUrl(span.url)) {
                flag = true
            }
        }
        if (!flag) {
            textViewHolder.rcvAdapterBase.onClickOnTextClickListener?.invoke(span.url)
        } else {
            textViewHolder.rcvAdapterBase.onClickOnTextClickListener?.invoke(null)
        }
    }

}
