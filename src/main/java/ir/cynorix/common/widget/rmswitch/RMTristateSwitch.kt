package ir.cynorix.common.widget.rmswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ir.cynorix.common.databinding.SwitchViewBinding

/**
 * A three-state switch (states 0, 1 and 2): a tap moves it to the next state, wrapping after the
 * last, and each change of state is told to the observers.
 */
class RMTristateSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface RMTristateSwitchObserver {
        fun onCheckStateChange(switchView: RMTristateSwitch, state: Int)
    }

    private val observers = ArrayList<RMTristateSwitchObserver>()
    private var state = 0

    init {
        SwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { if (isEnabled) setState((state + 1) % 3) }
    }

    fun getState(): Int = state

    /** Observers hear only real changes, so setting the current state again tells nobody. */
    fun setState(state: Int) {
        val changed = this.state != state
        this.state = state
        if (changed) observers.toList().forEach { it.onCheckStateChange(this, state) }
    }

    fun addSwitchObserver(observer: RMTristateSwitchObserver) {
        observers.add(observer)
    }
}
