/*
 * A compound row view that inflates a layout holding a start icon, a text, an end icon and a
 * divider into itself, then copies XML attributes onto those child views. A click listener given
 * to setOnClickListener is stored and also set on this view, and clicks on the inner llParent are
 * forwarded to the same listener. Each constructor calls init before initAttr, because the
 * attribute loop writes into the binding that init creates.
 */
package ir.cynorix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.common.dpToPx
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.setViewHeight
import app.ui.common.resolveThemeColor
import ir.cynorix.common.R
import ir.cynorix.common.databinding.LayoutProfileTextButtonBinding

class ProfileTextButton : LinearLayoutCompat {

    /**
     * Assigned in init, which every constructor calls first, so it is ready before initAttr or any
     * click runs.
     */
    private lateinit var binding: LayoutProfileTextButtonBinding
    /**
     * Null until setOnClickListener is called, and while it is null, clicks on llParent do
     * nothing.
     */
    private var clickListener: OnClickListener? = null

    /**
     * The code-only constructor inflates the layout but reads no attributes, so the child views
     * keep the layout's own defaults.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
        initAttr(attrs)
    }

    private fun init(context: Context) {
        binding = LayoutProfileTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // The lambda reads clickListener when the click happens, so a listener set after inflation
        // still receives inner clicks.
        binding.llParent.setOnClickListener { clickListener?.onClick(it) }
    }

    private fun initAttr(attrs: AttributeSet?) {
        // The default style attribute is passed as 0 even from the three-argument constructor, so
        // defStyleAttr is not used when resolving these attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileTextButton, 0, 0)
        try {

            // getIndex yields only the attributes that are actually present, so child views whose
            // attributes are absent keep their inflated state.
            val count = typedArray.indexCount
            for (i in 0 until count) {
                when (val attribute = typedArray.getIndex(i)) {
                    R.styleable.ProfileTextButton_drawableStart -> binding.ivStart.setImageResource(
                        typedArray.getResourceId(attribute, 0)
                    )

                    R.styleable.ProfileTextButton_drawableEnd ->
                        binding.ivEnd.setImageResource(typedArray.getResourceId(attribute, 0))

                    R.styleable.ProfileTextButton_android_text ->
                        binding.tv.text = typedArray.getString(attribute)

                    // The size is read in pixels and applied with COMPLEX_UNIT_PX so it is not
                    // scaled a second time, and the 14 dp fallback is converted to pixels first.
                    R.styleable.ProfileTextButton_android_textSize -> binding.tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        typedArray.getDimensionPixelSize(
                            attribute, 14.dpToPx()
                        ).toFloat()
                    )

                    R.styleable.ProfileTextButton_android_textColor ->
                        binding.tv.setTextColor(
                            typedArray.getColor(
                                attribute, context.resolveThemeColor(android.R.attr.textColorPrimary
                                )
                            )
                        )

                    // The thickness in pixels becomes the divider view's height.
                    R.styleable.ProfileTextButton_dividerThickness ->
                        setViewHeight(
                            typedArray.getDimensionPixelSize(attribute, 0),
                            binding.divider
                        )

                    R.styleable.ProfileTextButton_dividerColor ->
                        binding.divider.setBackgroundColor(
                            typedArray.getColor(
                                attribute, context.resolveThemeColor(android.R.attr.textColorPrimary
                                )
                            )
                        )

                    // The tint is applied only when a color state list resolves, and a null result
                    // leaves the current tint unchanged.
                    R.styleable.ProfileTextButton_drawableEndTint -> typedArray.getColorStateList(
                        attribute
                    )?.let { binding.ivEnd.imageTintList = it }

                    R.styleable.ProfileTextButton_drawableStartTint -> typedArray.getColorStateList(
                        attribute
                    )?.let { binding.ivStart.imageTintList = it }
                }
            }
        } catch (ex: Exception) {
            // An exception ends the loop, so any remaining attributes are skipped and only this
            // log records it.
            ex.logDebugWithDefaultTag("customTextButton")
        } finally {
            // The array is recycled whether the loop finished or threw.
            typedArray.recycle()
        }
    }

    /**
     * Storing the listener lets the llParent forwarder reach it, while the super call also makes
     * the outer layout clickable with the same listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(l)
    }
}
