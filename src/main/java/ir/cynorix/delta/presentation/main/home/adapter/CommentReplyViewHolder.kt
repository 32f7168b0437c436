/*
 * Binds one reply row of a comment list from a Triple whose second item is the Comment and whose
 * first item's Boolean decides whether the post-comment button shows. onBindVewHolder fills in the
 * name, a Solar Hijri date, the rating and the comment text. Text of 150 or more characters is cut
 * to a preview with a "more" label. Tapping the text calls clickDescription, which switches
 * between preview and full text and records which form is shown in the Comment's expanded flag, so
 * bind and click share that flag. createHtmlText turns the markup that both build into styled
 * text.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.google.android.material.textview.MaterialTextView
import app.ui.common.toHexColor
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemSubCommentBinding
import ir.cynorix.delta.domain.model.other.Comment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import app.ui.common.resolveLocale
import multiview.MultiViewItem
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import app.ui.common.resolveThemeColor

class CommentReplyViewHolder(override val binding: ItemSubCommentBinding) :
    BaseMultiViewViewHolder<ItemSubCommentBinding>(binding) {
    
    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        // The cast is unchecked, and the third item of the Triple is not read in this class.
        val pair = (multiViewItem.content
                as Triple<Pair<Boolean, String?>, Comment, Int>)
    
        // A reply that is the last child or the last item gets the bottom background; any other
        // reply gets the middle one.
        binding.root.setBackgroundResource(
            if (pair.second.isLastChild || pair.second.isLastIndex)
                R.drawable.bg_list_bottom else R.drawable.bg_list_middle
        )
    
        /// bind title
        binding.tvName.text = pair.second.getNameAuthor(binding.tvComments.resources)
    
        /// bind date
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            binding.tvName.resources.resolveLocale()
        )
        // Stays null when commentDate is null or does not match "yyyy-MM-dd HH:mm:ss"; the parse
        // error is printed, not rethrown, and the date view is then cleared.
        var date: Date? = null
        try {
            date = pair.second.commentDate?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date != null) {
            // PersianDate converts the parsed Gregorian date to the Solar Hijri calendar, whose
            // year shYear holds; the pattern puts hour and minute before year/month/day.
            val persian = PersianDate(date)
            val dateFormat: PersianDateFormat = if (persian.shYear >= 1400)
                PersianDateFormat("H:i - Y/m/d")
            else PersianDateFormat("H:i - Y/m/d")
            binding.tvDate.text = dateFormat.format(persian)
        } else {
            binding.tvDate.text = null
        }
    
        /// bind comment
        if (!TextUtils.isEmpty(pair.second.content?.trim())
        ) {
            // Inside this branch content is non-null, because TextUtils.isEmpty treats null as
            // empty, so the !! cannot fail. The threshold includes 150, so a comment of exactly
            // 150 characters also gets the preview with the "more" label.
            if ((pair.second.content?.length!!) >= 150
            ) {
                val colorText = binding.root.context.resolveThemeColor(android.R.attr.textColor).toHexColor()
                // The preview is the first 150 raw characters, with "</br>" turned into newlines
                // and the ends trimmed, in the theme text color, followed by "..." and the "more"
                // string in red.
                val descriptionText = pair.second.content?.substring(0, 150)
                    ?.replace("</br>", "\n")
                val subDescp = descriptionText?.trim()
                val appendComplete =
                    binding.root.resources
                        .getString(R.string.more)
                val string = ("<font color='$colorText'>$subDescp" +
                        " </font> ... <font color='#E30427'><strong> $appendComplete</strong></font>")
                binding.tvComments.text = createHtmlText(string)
                // Resetting expanded on every bind keeps the flag matched to the collapsed preview
                // just shown, even when a recycled row receives a Comment that was expanded
                // earlier; clickDescription reads it to pick the next form.
                pair.second.expanded = false
            } else {
                // Shorter text is set as plain text, not HTML, with "</br>" turned into newlines.
                binding.tvComments.text = pair.second.content?.replace("</br>", "\n")?.trim()
            }
        } else {
            binding.tvComments.text = null
        }
    
        // The listener captures this row's Comment; for comments under 150 characters
        // clickDescription changes nothing.
        binding.tvComments.setOnClickListener {
            clickDescription(
                binding.root.context.resources,
                binding.tvComments,
                pair.second
            )
        }
    
        /// bind reply visibility and rating
        if (pair.second.parentId.equals("0")) {
            // Only top-level comments, those whose parentId is "0", show the reply button.
            binding.btnReplay.visibility = View.VISIBLE
        } else {
            binding.btnReplay.visibility = View.GONE
        }
        // A score of zero or less hides the rating bar; a positive score is shown as its star
        // value.
        if (pair.second.score > 0) {
            binding.ratingBar.rating = pair.second.score.toFloat()
            binding.ratingBar.visibility = View.VISIBLE
        } else {
            binding.ratingBar.visibility = View.GONE
        }
        // Only pair.first.first is read here; pair.first.second is not used.
        if (pair.first.first) {
            binding.btnPostComment.visibility = View.VISIBLE
        } else {
            binding.btnPostComment.visibility = View.GONE
        }
    }
    
    /**
     * From API 24 (N) the flag-taking fromHtml with FROM_HTML_MODE_LEGACY is used; the suppression
     * covers the deprecated one-argument call kept for older devices.
     */
    @Suppress("DEPRECATION")
    private fun createHtmlText(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else Html.fromHtml(text)
    }

    private fun clickDescription(
        resources: Resources,
        btnDesc: MaterialTextView,
        comment: Comment
    ) {
        // Each tap toggles the text. Example: a 200-character comment shows 150 characters and
        // "more" after bind; the first tap shows all 200 with "less"; the second tap returns to
        // 150 with "... more".
        val content = comment.content
        if (content != null && content.length >= 150
        ) {
            // The label fits the form about to be shown: "more" when collapsing an expanded
            // comment, "less" when expanding.
            val colorText =
                resources
                    .getString(if (comment.expanded) R.string.more else R.string.less)
            var substring: String
            val colorTextBody =
                binding.root.context.resolveThemeColor(android.R.attr.textColor).toHexColor()
            if (comment.expanded) {
                substring = content.replace("</br>", "\n").take(150)
                substring =
                    ("<font color='$colorTextBody'>$substring </font> <font color='#E30427' <strong> ... $colorText</strong></font>")
            } else {
                // The full text goes through Html.fromHtml, where a newline is only whitespace, so
                // "</br>" becomes "<br>" to keep its line breaks.
                substring = content.replace("</br>", "<br>")
                substring =
                    ("<font color='$colorTextBody'>$substring </font> <font color='#E30427' <strong> $colorText</strong></font>")
            }
            // The flag is flipped only after the text is built, so afterwards it names the form
            // now on screen.
            comment.expanded = !comment.expanded
            btnDesc.text = createHtmlText(substring)
        }
    }

}
