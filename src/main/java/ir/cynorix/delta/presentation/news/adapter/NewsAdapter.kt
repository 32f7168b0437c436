/*
 * Binds each paged news record into one list row: image, date prefix, title, a short plain-text
 * excerpt of its HTML body, the HTML-rendered source and a click callback. Rows are inflated
 * through bindingInflater. BaseAdapterPaging supplies the holders, getItem and onClickListener.
 * parseTime cuts the date string down before display.
 */
package ir.cynorix.delta.presentation.news.adapter

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapterPaging
import ir.cynorix.delta.databinding.ItemNewsBinding
import ir.cynorix.delta.domain.model.NewsResponse
import app.ui.common.loadImage
import javax.inject.Inject

class NewsAdapter @Inject constructor() :
    BaseAdapterPaging<ItemNewsBinding, BaseAdapterPaging.VHolder<ItemNewsBinding, NewsResponse.NewsData.Record>, NewsResponse.NewsData.Record>() {

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean) -> ItemNewsBinding = ItemNewsBinding::inflate

    override fun onBindViewHolder(
        holder: VHolder<ItemNewsBinding, NewsResponse.NewsData.Record>,
        position: Int
    ) {
        holder.binding?.run {
            val item = getItem(position)
            // When getItem yields null, nothing is bound and the row keeps whatever it showed
            // before.
            item?.let {

                // Set news image, date and title
                ivNewsImage.loadImage(src = it.newsPic)
                tvNewsDate.text = parseTime(it.newsDateTime)
                tvNewsTitle.text = it.newsTitle

                // Set description for news
                val newsText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The body is HTML, so it is reduced to plain text first; API 24 and up use
                    // the legacy-mode overload, older devices the deprecated one-argument call.
                    Html.fromHtml(it.newsMatn, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(it.newsMatn).toString()
                }
                // Keeps at most the first 200 characters: a 350-character text is cut to
                // characters 0 to 199, while a 120-character text is kept whole.
                val shortText = newsText.substring(0, minOf(newsText.length, 200))
                // "\n\r" is replaced before "\n", so that pair becomes a single space rather than
                // a space followed by a stray "\r".
                tvNewsDetail.text = shortText.replace("\n\r", " ").replace("\n", " ")

                // Set source for each news
                tvNewsSource.text = HtmlCompat.fromHtml(
                    it.newsSource, HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                // Click news item
                cvNewsItem.setOnClickListener { _ -> onClickListener?.invoke(it) }

            }

        }
    }

    // Returns the part before the first "-", or an empty string when there is none
    private fun parseTime(time: String): String {
        val text = SpannableString(time)
        text.removeSurrounding("")
        val parts = text.split("-")
        // "1402/05/10 - 14:30" gives "1402/05/10"; a value with no "-" gives an empty date.
        return if (parts.size > 1) parts[0].trim() else ""
    }

}
