package ir.cynorix.common.widget.rmswitch

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ir.cynorix.common.databinding.SwitchViewBinding

/**
 * A two-state switch: a tap flips it, and each change of state is told to the observers. The
 * toggle shows the drawable set for the current state.
 */
class RMSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface RMSwitchObserver {
        fun onCheckStateChange(switchView: RMSwitch, isChecked: Boolean)
    }

    private val binding = SwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val observers = ArrayList<RMSwitchObserver>()
    private var checkedDrawable: Drawable? = null
    private var notCheckedDrawable: Drawable? = null
    private var forceAspectRatio = true

    /** Observers hear only real changes, so setting the current state again tells nobody. */
    var isChecked: Boolean = false
        set(value) {
            val changed = field != value
            field = value
            updateToggle()
            if (changed) observers.toList().forEach { it.onCheckStateChange(this, value) }
        }

    init {
        setOnClickListener { if (isEnabled) isChecked = !isChecked }
    }

    fun addSwitchObserver(observer: RMSwitchObserver) {
        observers.add(observer)
    }

    fun setForceAspectRatio(force: Boolean) {
        forceAspectRatio = force
    }

    fun setSwitchToggleCheckedDrawable(drawable: Drawable?) {
        checkedDrawable = drawable
        updateToggle()
    }

    fun setSwitchToggleNotCheckedDrawable(drawable: Drawable?) {
        notCheckedDrawable = drawable
        updateToggle()
    }

    private fun updateToggle() {
        binding.rmSwitchViewToggle.setImageDrawable(if (isChecked) checkedDrawable else notCheckedDrawable)
    }
}
