package ir.cynorix.common.utils.liveData

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData whose observers get only the values set after they started observing, not the
 * value it already held, nor one set while their owner was stopped after having started.
 */
open class VolatileLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T?) : super(value)

    private val version = AtomicInteger(0)

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var start = version.get()
        var stopped = false
        // Added before the LiveData's own observer, so a restart skips the values set while stopped
        // before the LiveData hands on the latest.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) stopped = true
            if (event == Lifecycle.Event.ON_START && stopped) start = version.get()
        })
        super.observe(owner) { value ->
            if (version.get() > start) observer.onChanged(value)
        }
    }
}
