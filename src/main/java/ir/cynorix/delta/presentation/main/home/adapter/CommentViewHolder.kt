/*
 * Binds a top-level comment row of a comment list from a Triple of a flag Pair, the Comment and a
 * post id. Inside binding?.let, onBindVewHolder fills in the name, a Solar Hijri date, the rating
 * and the text. Comments of 150 or more characters are shown as a preview with a "more" label.
 * clickDescription switches between preview and full text through the Comment's expanded flag. The
 * reply button builds a SubmitCommentReq from the Comment id and the post id and passes it to the
 * base adapter's onSubmitCommentClickListener.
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
import ir.cynorix.delta.databinding.ItemCommentBinding
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import app.ui.common.resolveLocale
import multiview.MultiViewItem
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.resolveThemeColor

/**
 * The binding may be null. All binding work runs inside binding?.let, so a null binding makes
 * onBindVewHolder bind nothing.
 */
class CommentViewHolder(override val binding: ItemCommentBinding?) :
    BaseMultiViewViewHolder<ItemCommentBinding>(binding) {
    /**
     * To add a subset comment if there is a subset comment
     * */
    private lateinit var submitCommentReq: SubmitCommentReq
    
    /**
     * Bind Data
     * */
    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        // The cast is unchecked. The Pair's Boolean decides reply button visibility, the Comment
        // supplies all displayed data, and the Int is the post id used when replying.
        val pair = (multiViewItem.content
                as Triple<Pair<Boolean, String?>, Comment, Int>)
        // Inside this block "comment" names the view binding; the Comment model is pair.second.
        binding?.let { comment ->
            comment.root.setBackgroundResource(
                if (pair.second.hasChild && !pair.second.isLastIndex) R.drawable.bg_list_top else R.drawable.bg_detail
            )
    
            /// bind title
            comment.tvName.text = pair.second.getNameAuthor(comment.tvComments.resources)
    
            /// bind date
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                comment.tvName.resources.resolveLocale()
            )
            // A null commentDate, or a string not in "yyyy-MM-dd HH:mm:ss" form under the resolved
            // locale, yields null; a ParseException is printed and not rethrown.
            val date: Date? = try {
                pair.second.commentDate?.let { sdf.parse(it) }
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
    
            if (date != null) {
                // Converts to the Solar Hijri calendar, whose year shYear holds; the pattern puts
                // hour and minute before year/month/day.
                val persian = PersianDate(date)
                val dateFormat: PersianDateFormat = if (persian.shYear >= 1400)
                    PersianDateFormat("H:i - Y/m/d")
                else PersianDateFormat("H:i - Y/m/d")
                comment.tvDate.text = dateFormat.format(persian)
            } else {
                comment.tvDate.text = null
            }
    
            /// bind comment
            if (!TextUtils.isEmpty(pair.second.content?.trim())
            ) {
                // content cannot be null here, because TextUtils.isEmpty treats null as empty.
                // Comments of exactly 150 characters also take the preview branch.
                if ((pair.second.content?.length!!) >= 150
                ) {
                    // Resetting on every bind keeps expanded matched to the collapsed preview,
                    // even for a recycled row, so the first tap in clickDescription expands.
                    pair.second.expanded = false
                    val colorText = comment.root.context.resolveThemeColor(android.R.attr.textColor).toHexColor()
                    // The first 150 raw characters, with "</br>" turned into newlines and trimmed,
                    // are shown in the theme text color and followed by "..." and the "more"
                    // string in red.
                    val descriptionText=pair.second.content
                        ?.substring(0, 150)
                        ?.replace("</br>", "\n")
                        ?.trim()
                    val appendComplete =
                        comment.tvDate.context.resources
                            .getString(R.string.more)
                    val string = ("<font color='$colorText'>$descriptionText" +
                            " </font> ... <font color='#E30427'><strong> $appendComplete</strong></font>")
                    comment.tvComments.text = createHtmlText(string)
                } else {
                    // Shorter text is set as plain text, with "</br>" turned into newlines.
                    comment.tvComments.text =
                     pair.second.content?.replace("</br>", "\n")?.trim()
                }
            } else {
                comment.tvComments.text = null
            }
    
            // The listener captures this row's Comment; comments under 150 characters are left
            // unchanged by clickDescription.
            comment.tvComments.setOnClickListener {
                clickDescription(
                    comment.root.context.resources,
                    comment.tvComments,
                    pair.second
                )
            }
    
            /// bind reply visibility and rating
            if (pair.second.parentId.equals("0")) {
                comment.btnReplay.visibility = View.VISIBLE
            } else {
                comment.btnReplay.visibility = View.GONE
            }
            if (pair.second.score > 0) {
                comment.ratingBar.rating = pair.second.score.toFloat()
                comment.ratingBar.visibility = View.VISIBLE
            } else {
                comment.ratingBar.visibility = View.GONE
            }
    
            // This check runs after the parentId check, so pair.first.first alone decides the
            // final visibility of btnReplay.
            if (pair.first.first) {
                comment.btnReplay.visibility = View.VISIBLE
            } else {
                comment.btnReplay.visibility = View.GONE
            }
            /// bind onSubmitCommentClickListener to btnReplay
            comment.btnReplay.setOnClickListener {
                /// set submit comment data
                submitCommentReq = SubmitCommentReq()
                // The tapped comment becomes the parent of the new one, and pair.third supplies
                // the post id; a fresh request is built on each tap.
                submitCommentReq.parentId = pair.second.id.toInt()
                submitCommentReq.postId = pair.third
                // Logs the request and the adapter under the default debug tag.
                submitCommentReq.logDebugWithDefaultTag("onSubmitCommentClickListener")
                rcvAdapterBase.logDebugWithDefaultTag("onSubmitCommentClickListener")
                // With ?.invoke the tap does nothing when no listener is set on the adapter.
                rcvAdapterBase.onSubmitCommentClickListener?.invoke(
                    Pair(submitCommentReq, true)
                )
            }
        }
    }
   
    /**
     * From API 24 (N) the flag-taking fromHtml with FROM_HTML_MODE_LEGACY is used; the suppression
     * covers the deprecated call kept for older devices.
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
        val content = comment.content
        if (content != null && content.length >= 150
        ) {
            // The label fits the form about to be shown: "more" when collapsing an expanded
            // comment, "less" when expanding a collapsed one.
            val colorText =resources.getString(if (comment.expanded) R.string.more else R.string.less)
            val colorTextBody=binding?.let {
                it.root.context.resolveThemeColor(android.R.attr.textColor).toHexColor()
            }
            // Collapsing keeps the first 150 characters after "</br>" becomes newlines. Expanding
            // shows everything with "</br>" as "<br>", because Html.fromHtml treats a newline as
            // whitespace.
            val substring = if (comment.expanded) {
                "<font color='$colorTextBody'>${
                    content.replace("</br>", "\n").take(150)
                } </font> <font color='#E30427' <strong> ... $colorText</strong></font>"
            } else {
                "<font color='$colorTextBody'>${
                    content.replace("</br>", "<br>")
                } </font> <font color='#E30427' <strong> $colorText</strong></font>"
            }
            // The flag flips only after the text is built, so it then names the form on screen.
            // Example: 200 characters go from 150 with "more", to 200 with "less", and back.
            comment.expanded = !comment.expanded
            btnDesc.text = createHtmlText(substring)
        }
    }
    
    
}
