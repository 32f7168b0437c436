/*
 * Shows a single possibility label: the inflated item binding becomes the view's only child, and
 * its text is filled from the cpTitle attribute or later through setTitle. Unlike the other rows
 * it has no value field, and setTitle takes a non-null String.
 */
package ir.cynorix.delta.presentation.main.ads.detail.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemPossibilitiesAdsBinding

class PossibilityCustomView : LinearLayout {

    lateinit var binding: ItemPossibilitiesAdsBinding

    constructor(context: Context) : super(context) {
        binding = ItemPossibilitiesAdsBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated without a parent, so the item root's own layout_ attributes are
        // dropped and addView gives it LinearLayout's default params.
        addView(binding.root)
        applyAttributes(null)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomPossibility)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)
            if (a.hasValue(attr)) {
                // styleable index 0 is the title
                when (attr) {
                    R.styleable.CustomPossibility_cpTitle -> {
                        binding.text.text = a.getString(attr)
                    }
                }
            }
        }
        a.recycle()
    }

    fun setTitle(title: String) {
        binding.text.text = title
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemPossibilitiesAdsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        applyAttributes(attrs)
    }

}
