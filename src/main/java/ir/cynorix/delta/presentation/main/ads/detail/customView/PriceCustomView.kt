/*
 * Shows a titled price row. Both constructors inflate the item binding, add its root as the only
 * child and apply pcTitle and pcValue from XML, and setTitle and setValue overwrite those later.
 * The title goes through setText on itvTitle, while the value is assigned to tvValue.text, so the
 * two fields are updated by different calls.
 */
package ir.cynorix.delta.presentation.main.ads.detail.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemPriceAdsBinding

class PriceCustomView : LinearLayout {

    constructor(context: Context) : super(context) {
        binding = ItemPriceAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        applyAttributes(null)
    }

    lateinit var binding: ItemPriceAdsBinding

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PriceCustomView)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)

            // hasValue skips attributes that are declared but left undefined, so they never clear
            // text already present in the layout.
            if (a.hasValue(attr)) {
                // styleable index 0 is the title, 1 the price
                when (attr) {
                    R.styleable.PriceCustomView_pcTitle -> binding.itvTitle.setText(a.getString(attr))
                    R.styleable.PriceCustomView_pcValue -> binding.tvValue.text = a.getString(attr)
                }
            }
        }
        a.recycle()
    }

    fun setTitle(title: String?) {
        binding.itvTitle.setText(title)
    }

    fun setValue(value: String?) {
        binding.tvValue.text = value
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemPriceAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        applyAttributes(attrs)
    }

}
