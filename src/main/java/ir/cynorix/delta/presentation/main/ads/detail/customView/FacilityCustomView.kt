/*
 * Shows one facility row as a title and a value inside a LinearLayout. Each constructor inflates
 * the item binding, adds its root as the only child and then fills both texts from the fcTitle and
 * fcValue XML attributes. After that, setTitle and setValue can replace either text at runtime.
 * The binding is assigned before applyAttributes runs, which matters because that method writes
 * straight into it.
 */
package ir.cynorix.delta.presentation.main.ads.detail.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemFacilityAdsBinding

class FacilityCustomView : LinearLayout {

    constructor(context: Context) : super(context) {
        binding = ItemFacilityAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        applyAttributes(null)
    }

    lateinit var binding: ItemFacilityAdsBinding

    /**
     * Only attributes that carry a value are applied, so an unset fcTitle leaves the text the
     * inflated layout already had. The TypedArray is recycled once the loop ends and must not be
     * read after that.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FacilityCustomView)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)

            if (a.hasValue(attr)) {
                // styleable index 0 is the title, 1 the value
                when (attr) {
                    R.styleable.FacilityCustomView_fcTitle -> binding.tvFacility.text =
                        a.getString(attr)
                    R.styleable.FacilityCustomView_fcValue -> binding.tvFacilityValue.text =
                        a.getString(attr)
                }
            }
        }
        a.recycle()
    }

    fun setTitle(title: String?) {
        binding.tvFacility.text = title
    }

    fun setValue(value: String?) {
        binding.tvFacilityValue.text = value
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemFacilityAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        applyAttributes(attrs)
    }

}
