/*
 * An image view whose height is set from its width, with every constructor passing straight to
 * AppCompatImageView.
 */
package ir.cynorix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BannerImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    /**
     * A width spec of 720 px yields an EXACTLY 720 px height spec, whatever height the parent
     * offered.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY))
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle)

}
