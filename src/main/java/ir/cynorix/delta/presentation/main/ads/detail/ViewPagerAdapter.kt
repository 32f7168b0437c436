/*
 * Supplies ViewPager pages that each show one image URL in a zoomable image view. getCount follows
 * the size of the list. instantiateItem inflates a page, loads its URL with a placeholder, sets
 * the scale type from isGallery and adds the page to the pager, and destroyItem removes that same
 * view. Because the page view itself is the key object, isViewFromObject is a plain equality
 * check.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.common.loadImage
import ir.cynorix.common.widget.DecomTouchImageView
import ir.cynorix.delta.R

class ViewPagerAdapter(
    private val images: List<String>?,
    private val btnlistener: ClickListener?,
    private val isGallery: Boolean
) : PagerAdapter() {
    interface ClickListener {
        fun onClick()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int {
        // A null list gives zero pages, so instantiateItem is never asked to index into it.
        return images?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each page sends its clicks to the listener of the adapter that built it.
        val clickListener = btnlistener
        val layoutInflater = container.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated without a parent; it joins the pager only through addView below.
        val itemView: View = layoutInflater.inflate(R.layout.custom_layout, null)
        val imageView = itemView.findViewById<DecomTouchImageView>(R.id.imageView)
        val imageUrl = images?.get(position).toString()
        imageView.setOnClickListener {
            clickListener?.onClick()
        }
        imageView.loadImage(
            imageUrl,
            R.drawable.placeholder,
            R.drawable.placeholder
        )
        // Gallery mode fits the whole image inside the page; otherwise the image is cropped to
        // fill the page.
        imageView.scaleType = if (isGallery) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        (container as ViewPager).addView(itemView, 0)
        return itemView
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Works because instantiateItem returns the same view that it adds to the container.
        return view == any
    }

    companion object {
        // Shared by all adapters; not assigned, pages use their own adapter's listener.
        private var mClickListener: ClickListener? = null
    }
}
