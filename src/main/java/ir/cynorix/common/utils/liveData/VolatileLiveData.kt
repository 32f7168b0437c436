package ir.cynorix.common.utils.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData whose observers get only the values set while they are active: neither the
 * value it already held nor one set while they were stopped.
 */
open class VolatileLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T?) : super(value)

    // Above 0 only while setValue dispatches (a value set by an observer nests); a dispatch at any
    // other time (an observer becoming active) would hand on a stale value.
    private var setting = 0

    override fun setValue(value: T?) {
        setting++
        super.setValue(value)
        setting--
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (setting > 0) observer.onChanged(value)
        }
    }
}
