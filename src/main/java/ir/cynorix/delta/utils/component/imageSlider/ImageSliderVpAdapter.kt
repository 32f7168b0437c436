/*
 * Pager adapter that binds each ads item into an image view. onBindViewHolder loads the item's
 * image path appended to a fixed base address, with placeholder and error drawables, and forwards
 * clicks to onClickListener and touches to touchListener.
 */
package ir.cynorix.delta.utils.component.imageSlider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.ui.common.loadImage

import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.delta.databinding.ComponentItemImageSliderBinding
import ir.cynorix.delta.domain.model.ads.AdsResponse

class ImageSliderVpAdapter(
    private var errorImage: Int,
    private var placeholder: Int,
    private var textAlign: Align,
    private var scaleType: ImageView.ScaleType? = null
) :
    BaseAdapter<ComponentItemImageSliderBinding, BaseAdapter.VHolder<ComponentItemImageSliderBinding, AdsResponse.AdsItem>, AdsResponse.AdsItem>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ComponentItemImageSliderBinding
        get() = ComponentItemImageSliderBinding::inflate


    /**
     * Only views bound after this is set get the touch handler.
     */
    private var touchListener: View.OnTouchListener? = null
    fun setTouchListener(touchListener: View.OnTouchListener) {
        this.touchListener = touchListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: VHolder<ComponentItemImageSliderBinding, AdsResponse.AdsItem>,
        position: Int
    ) {
        // image is force-unwrapped, so every bound item needs a non-null path. The path is
        // appended directly after the host with no separator added.
        val item = getItem(position)
        holder.binding?.let { binding ->

            binding.ivImageSlider.loadImage(
                src = "https://static.listing.example${item.image!!}",
                placeHolder = placeholder,
                errorPlaceHolder = errorImage
            )
            binding.ivImageSlider.setOnClickListener {
                onClickListener?.invoke(item)
            }
            if (touchListener != null) {
                binding.ivImageSlider.setOnTouchListener { v, event ->
                    touchListener?.onTouch(v, event)
                    // Returning false leaves the event unconsumed, so the view's own handling,
                    // including its click listener, still runs.
                    false
                }
            }
        }
    }
}
