package ir.cynorix.common.utils.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData whose observers get only the values set after they started observing, not the
 * value it already held.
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
        val start = version.get()
        super.observe(owner) { value ->
            if (version.get() > start) observer.onChanged(value)
        }
    }
}
