/*
 * Shared no-op handle with no parent; dispose does nothing and a() always returns false.
 */
package ic

class z0_2 : f0_2, k_2 {
    override val parent: r0_2?
        get() {
            return null
        }

    override fun a(throwable: Throwable?): Boolean {
        return false
    }

    override fun dispose() {
    }

    override fun toString(): String {
        return "NonDisposableHandle"
    }

    companion object {
        /**
         * Single shared instance; it holds no state.
         */
        @JvmField
        val a = z0_2()
    }
}
