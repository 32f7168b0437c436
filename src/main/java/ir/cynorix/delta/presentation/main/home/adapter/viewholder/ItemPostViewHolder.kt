/*
 * Binds one Post to a list row. It sets the title, parses the raw "yyyy-MM-dd HH:mm:ss" date
 * string, converts it to a Persian calendar date and time shown as "time - date", and loads the
 * image with Glide. Taps on the row, share and bookmark icons are passed to listeners held by
 * rcvAdapterBase on the base PostViewHolder. bind calls super.bind first, then reads binding and
 * rcvAdapterBase. The companion object keeps the two bookmark drawable ids and the click
 * forwarders used by every instance.
 */
package ir.cynorix.delta.presentation.main.home.adapter.viewholder

import android.view.View
import com.bumptech.glide.Glide
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemPostBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.home.adapter.PostViewHolder
import app.ui.common.resolveLocale
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ItemPostViewHolder(binding: ItemPostBinding) :
    PostViewHolder<ItemPostBinding, Post>(binding) {
    override fun bind(model: Post?) {
        super.bind(model)
        binding?.apply {

            tvTitle.text = model?.title

            val gregoreanDateString  = model?.date
            val ctx = tvDate.context

            val myLocale = ctx.resources.resolveLocale()

            // The pattern is parsed with the locale from resolveLocale. A string that does not
            // match throws ParseException, which is caught below.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", myLocale)

            // A null date string or a failed parse leaves d null. The exception is printed and not
            // rethrown, so the row still binds.
            val d: Date? = try {
                gregoreanDateString?.let { inputFormat.parse(it) }
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // Convert the parsed Gregorian date into a Persian (date, time) pair
            val persianDateTime = d.let {
                it?.let { it1 ->
                    PersianDate(it1).let {
                        // The year pattern is "Y/m/d" when the Persian year is 1400 or more,
                        // otherwise "y/m/d".
                        val dateFormat = if(it.shYear >= 1400) PersianDateFormat("Y/m/d") else PersianDateFormat("y/m/d")
                        // The pair holds the formatted date first and the "H:i" time second. The
                        // outer nullable let chain makes the whole pair null when d is null.
                        dateFormat.format(it) to PersianDateFormat("H:i").format(it)
                    }
                }
            }

            val date = persianDateTime?.first

            val time = persianDateTime?.second

            // With no parsed date the text is empty rather than a bare " - ".
            tvDate.text = if (persianDateTime != null) "$time - $date" else ""



            // Each bind replaces the listener, so a recycled row always reports the model it was
            // last bound to.
            cvPostItem.setOnClickListener { onItemClick(this@ItemPostViewHolder, model, it) }

            Glide.with(itemView.context).load(model?.image)
                .placeholder(R.drawable.placeholder)
                .centerCrop().into(imageMag)

            ivShare.setOnClickListener {
                onShareClick(this@ItemPostViewHolder, model, it)
            }

            // When this line runs, bind needs a non-null model and an isItemFavoriteListener set
            // on the adapter. Otherwise the !! operators throw NullPointerException.
            ivBookMark.setImageResource(
                if (rcvAdapterBase.isItemFavoriteListener?.invoke(model!!)!!) _bookmarkFilled
                else _bookmarkEmpty
            )
            ivBookMark.setOnClickListener {
                onBookmarkClick(this@ItemPostViewHolder, model, it)
            }
        }
    }

    companion object {
        private val _bookmarkEmpty = R.drawable.ic_bookmark_border
        private val _bookmarkFilled = R.drawable.ic_bookmark_fill
        /**
         * Each forwarder reads the listener from the adapter at tap time, so a listener set after
         * bind still takes effect. A missing listener makes the tap do nothing.
         */
        private fun onItemClick(holder: ItemPostViewHolder, model: Post?, it: View) {
            holder.rcvAdapterBase.onItemClickClickListener?.invoke(model!!)
        }

        private fun onShareClick(holder: ItemPostViewHolder, model: Post?, it: View) {
            holder.rcvAdapterBase.shareClickListener?.invoke(model!!)
        }

        private fun onBookmarkClick(holder: ItemPostViewHolder, model: Post?, it: View) {
            holder.rcvAdapterBase.bookmarkClickListener?.invoke(model!!)
        }
    }
}
