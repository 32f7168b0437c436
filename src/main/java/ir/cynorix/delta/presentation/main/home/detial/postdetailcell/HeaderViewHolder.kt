/*
 * Binds the header cell of a post detail list from a Post: the feature image with a blinking play
 * badge for video posts, then title, titr, lead title, grouping label, a Persian-calendar date,
 * the view count and the average score. A tap on the feature image goes to the adapter's video
 * listener for video posts and to its image listener otherwise. Each optional field sets its view
 * to shown or hidden on every bind, so a reused holder never keeps the previous post's visibility.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.ui.common.show
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemHeaderPostContentBinding
import ir.cynorix.delta.domain.room.post.Post
import multiview.MultiViewItem
import app.ui.common.resolveLocale
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HeaderViewHolder(override val binding: ItemHeaderPostContentBinding) :
    BaseMultiViewViewHolder<ItemHeaderPostContentBinding>(binding) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {

        super.onBindVewHolder(position, multiViewItem)
        // Content must be a Post, or the cast fails.
        val data = multiViewItem.content as Post
        binding?.let { viewBinding ->
            val isVideo = data.tags?.find { it!!.nodeName!! == "video" } != null
            if (isVideo) {
                viewBinding.ivPlay.show()
                viewBinding.tvPlay.show()
                // One Animation instance drives both the icon and the label, so they blink in
                // step.
                val animation: Animation =
                    AnimationUtils.loadAnimation(viewBinding.ivPlay.context, R.anim.blink)
                viewBinding.ivPlay.startAnimation(animation)
                viewBinding.tvPlay.startAnimation(animation)
            } else {
                viewBinding.ivPlay.visibility = View.GONE
                viewBinding.tvPlay.visibility = View.GONE
            }
            Glide.with(viewBinding.ivFeature.context)
                .load(data.image)
                .placeholder(R.drawable.placeholder)
                .into(viewBinding.ivFeature)
            viewBinding.ivFeature.setOnClickListener {
                if (isVideo) {
                    // The video listener gets a new Post that carries only the id, the title and
                    // the detail content moved into postContent. All other fields keep their
                    // defaults.
                    val mPost = Post()
                    mPost.id = data.id
                    mPost.postContent = data.postContentDetail
                    mPost.title = data.title
                    rcvAdapterBase.onClickOnVideoClickListener?.invoke(mPost)
                } else {
                    data.apply {
                        // With no image URL the tap does nothing. Otherwise the URL and titr go to
                        // the image listener.
                        data.image?.let { image ->
                            rcvAdapterBase.onClickOnImageClickListener?.invoke(
                                Pair(
                                    image,
                                    data.titr
                                )
                            )
                        }
                    }
                }
            }

            viewBinding.tvHeader.text = data.title
            if (data.titr.isNullOrEmpty()) {
                viewBinding.titr.visibility = View.GONE
            } else {
                viewBinding.titr.visibility = View.VISIBLE
                viewBinding.titr.text = data.titr
            }
            if (data.leadTitle.isNullOrEmpty()) {
                viewBinding.tvLeadTitle.visibility = View.GONE
            } else {
                viewBinding.tvLeadTitle.visibility = View.VISIBLE
                viewBinding.tvLeadTitle.text = data.leadTitle
            }
            // The base holder's font size is applied even when the lead title is hidden.
            viewBinding.tvLeadTitle.setTextSize(fontSize)

            viewBinding.tvGrouping.text = " #" + data.termName
            val locale = itemView.context.resources.resolveLocale()
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            // The date must match "yyyy-MM-dd HH:mm:ss". A missing, empty or differently shaped
            // date throws ParseException and becomes null.
            val strDate: Date? = try {
                inputFormat.parse(data.date.orEmpty())
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            if (strDate != null) {
                val pDate = PersianDate(strDate)
                // A Persian year at or above 1400 uses pattern "j F Y". Lower years use "j F y".
                val formatter = if (pDate.shYear >= 1400)
                    PersianDateFormat("j F Y")
                else PersianDateFormat("j F y")
                viewBinding.tvDate.text = formatter.format(pDate)
                // tvTime repeats the date after the term name, for example "News  |  " followed by
                // the formatted date. Without a parsed date, tvDate is cleared and tvTime shows
                // the term name alone.
                viewBinding.tvTime.text = data.termName + "  |  " + formatter.format(pDate)
            } else {
                viewBinding.tvDate.text = null
                viewBinding.tvTime.text = data.termName
            }
            // Only an empty or null count, or the exact string "0", hides the block. Values such
            // as "00" or "12" are shown as they are.
            if (TextUtils.isEmpty(data.viewCount) || TextUtils.equals(data.viewCount, "0")) {
                viewBinding.viewCountLayout.visibility = View.GONE
            } else {
                viewBinding.viewCountLayout.visibility = View.VISIBLE
                viewBinding.viewCount.text = "" + data.viewCount
            }

            if (TextUtils.isEmpty(data.averageScore)) {
                viewBinding.scoreLayout.visibility = View.GONE
            } else {
                viewBinding.scoreLayout.visibility = View.VISIBLE
                // Locale.US keeps comma grouping and a dot decimal whatever the device locale. The
                // pattern "#,###.#" keeps at most one decimal, so 4.67 shows as "4.7" and 1234.0
                // as "1,234".
                val df = NumberFormat.getInstance(Locale.US) as DecimalFormat
                df.applyPattern("#,###.#")
                // The text puts the formatted score before scoreCount inside a Persian phrase.
                viewBinding.scoreCount.text = "${df.format(
                    data.averageScore?.toDouble()
                )} از ${data.scoreCount} رای  "
            }
        }
    }
}
