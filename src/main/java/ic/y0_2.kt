/*
 * Always-active node whose b() returns itself and whose toString defers to its base class.
 */
package ic

import kotlinx.coroutines.internal.a_2

class y0_2 : a_2(), m0_2 {
    override fun b(): y0_2 {
        return this
    }

    override fun toString(): String {
        return super.toString()
    }

    override fun isActive(): Boolean {
        return true
    }
}
