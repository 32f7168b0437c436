/*
 * Auto-advancing image pager. setItems builds an ImageSliderVpAdapter from the placeholder, error
 * image and alignment set in XML, attaches it to the inner ViewPager2 and, with autoPlay, starts a
 * Timer. The timer posts a runnable to the UI thread that moves to the next page and wraps to the
 * first after the last. With autoPlay, a page-change callback records currentPage and restarts the
 * timer, so any page change resets the countdown. The timer is cancelled on detach and restarted
 * on attach when an adapter exists.
 */
package ir.cynorix.delta.utils.component.imageSlider

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import imageslider.ItemChangeListener
import imageslider.SnackbarHost

import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ComponentImageSliderBinding
import ir.cynorix.delta.domain.model.ads.AdsResponse

import java.util.Timer
import java.util.TimerTask

@SuppressLint("ClickableViewAccessibility")
class ImageSlider(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    companion object {
        const val defaultNumber = 0
        /**
         * A cancelled Timer can't schedule again, so a new one is built. It fires first after
         * delay ms and then every period ms. With the 1000/1000 defaults, the first move comes
         * after 1 s and then one follows each second.
         */
        fun restartTimer(imageSlider: ImageSlider) = with(imageSlider) {
            val interval = period
            timer.cancel()
            timer.purge()
            // Moves the pager to the next page, back to the first one after the last
            val moveTask = Runnable {
                binding.vpImageSlider.setCurrentItem(
                    if (binding.vpImageSlider.adapter?.itemCount?.minus(1) == currentPage) {
                        defaultNumber
                    } else currentPage + 1
                )
            }
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the page change is posted to
                    // the view's UI thread.
                    post(moveTask)
                }
            }, delay, interval)
        }
    }

    //region attribute
    private val defaultAlign = Align.CENTER

    private var binding: ComponentImageSliderBinding =
        ComponentImageSliderBinding.inflate(LayoutInflater.from(context), this, true)

    private var items: List<AdsResponse.AdsItem> = emptyList()
    /**
     * Kept in step by ImageSliderPageChangeCallback and read by restartTimer to pick the next
     * page.
     */
    internal var currentPage = 0

    private var timer = Timer()
    private var adapter: ImageSliderVpAdapter? = null

    private var selectedIndicatorColor: Int =
        R.drawable.tab_layout_indicator_selected

    private var unselectedIndicatorColor: Int =
        R.drawable.tab_layout_indicator_default

    private var align = defaultAlign

    private var autoPlay = false

    private var placeholderImage: Int = defaultNumber

    private var errorImage: Int = defaultNumber

    private var itemTextAlign: Align? = null

    //endregion

    //region attribute setter
    private var period: Long = defaultNumber.toLong()
    private var delay: Long = defaultNumber.toLong()
    //endregion

    //region listener

    private var touchListener: OnTouchListener? = null

    private var itemClickListener: SnackbarHost? = null

    //endregion

    fun setItemChangeListener(itemChangeListener: ItemChangeListener) {

    }

    /**
     * The listener is stored so later setItems calls rewire it. Clicks report the item's position
     * via indexOf: duplicates give the first match's index, and an item not in the list gives -1.
     */
    fun setItemClickListener(itemClickListener: SnackbarHost) {
        this.itemClickListener = itemClickListener
        adapter?.onClickListener = { item ->
            itemClickListener.onItemClick(items.indexOf(item))
        }
    }

    /**
     * Shows these items, one page each; with autoPlay the pages move on by themselves.
     */
    fun setItems(items: List<AdsResponse.AdsItem>, scaleType: ImageView.ScaleType? = null) {
        this.items = items
        // Each call makes a fresh adapter, and itemTextAlign overrides align when its attribute
        // was given.
        adapter = ImageSliderVpAdapter(errorImage, placeholderImage, itemTextAlign ?: align, scaleType)
        // Listeners stored earlier are reapplied because the new adapter starts without them.
        touchListener?.let { adapter!!.setTouchListener(it) }
        itemClickListener?.let { setItemClickListener(it) }
        binding.vpImageSlider.adapter = adapter
        adapter!!.submitList(items)
        if (autoPlay) restartTimer(this)
    }

    fun setTouchListener(onTouchListener: OnTouchListener) {
        this.touchListener = onTouchListener
        adapter?.setTouchListener(onTouchListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes auto-play after a detach cancelled the timer. It needs an adapter so the
        // runnable has pages to move.
        if (autoPlay && adapter != null) restartTimer(this)
    }

    override fun onDetachedFromWindow() {
        // Stops page moves from being posted to a detached view.
        timer.cancel()
        super.onDetachedFromWindow()
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImageSlider,
            defaultNumber,
            defaultNumber
        )
        // Both timings default to 1000 ms when the attribute is missing.
        period = typedArray.getInt(R.styleable.ImageSlider_isPeriod, 1000).toLong()
        delay = typedArray.getInt(R.styleable.ImageSlider_isDelay, 1000).toLong()
        autoPlay = typedArray.getBoolean(R.styleable.ImageSlider_isAutoPlay, false)

        placeholderImage = typedArray.getResourceId(
            R.styleable.ImageSlider_isPlaceholder,
            R.drawable.bit_placeholder_image
        )

        errorImage = typedArray.getResourceId(
            R.styleable.ImageSlider_isErrorImage,
            R.drawable.bit_error_image
        )

        selectedIndicatorColor = typedArray.getResourceId(
            R.styleable.ImageSlider_isSelectedDot,
            R.drawable.tab_layout_indicator_selected
        )

        unselectedIndicatorColor =
            typedArray.getResourceId(
                R.styleable.ImageSlider_isUnselectedDot,
                R.drawable.tab_layout_indicator_default
            )

        val alignPosition = typedArray.getInt(R.styleable.ImageSlider_isTextAlign, -1)
        // Attribute values index Align.values() by declaration order (0 CENTER, 1 START, 2 END),
        // and -1 means not set.
        align = if (alignPosition >= 0) Align.values()[alignPosition] else defaultAlign

        val itemTextAlignPosition = typedArray.getInt(R.styleable.ImageSlider_isItemTextAlign, -1)
        if (itemTextAlignPosition >= 0) {
            itemTextAlign = Align.values()[itemTextAlignPosition]
        }

        // Registered only when autoPlay is set in XML, so currentPage tracking and timer resets
        // happen only in that mode.
        if (autoPlay) {
            binding.vpImageSlider.registerOnPageChangeCallback(ImageSliderPageChangeCallback(this))
        }

        if (touchListener != null){
            binding.vpImageSlider.setOnTouchListener { v, event ->
                touchListener?.onTouch(v, event)
                false
            }
        }
    }
}
