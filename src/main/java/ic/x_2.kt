/*
 * Runs two operations on one integer mode that is set at construction. Modes 6 and 7 each choose
 * their own helper calls. Every other value, including the default 5, takes a shared fallback. The
 * companion adds helpers that build strings from identity hashes.
 */
package ic

import a.a_2
import e3.o2_2
import e3.y3_2
import i.c_2
import u2.e_2
import w4.i_2
import w4.m_2
import java.io.File
import java.util.HashSet

class x_2 : y3_2, i_2 {
    /**
     * The mode that d and f switch on; it is never reassigned, so an instance always takes the
     * same branches.
     */
    @JvmField
    val a: Int

    constructor() {
        this.a = 5
        // read only so that the class of the field gets initialized
        @Suppress("UNUSED_VARIABLE")
        val f = o2_2.f
    }

    /**
     * Any value is accepted; values other than 6 or 7 behave like the default 5.
     */
    constructor(i1: Int) {
        this.a = i1
    }

    override fun d(classLoader: ClassLoader?, file: File?, file2: File?, bl: Boolean): Boolean {
        // Mode 6 passes "zip" with e_2(8) and c_2(2), while the fallback passes "path" with a_2(5)
        // and c_2(4); the chosen call's result is returned as is.
        return when (this.a) {
            6 -> m_2.c(
                classLoader,
                file,
                file2,
                bl,
                e_2(8),
                "zip",
                c_2(2)
            )
            7 -> c_2.h(classLoader, file, file2, bl)
            else -> m_2.c(
                classLoader,
                file,
                file2,
                bl,
                a_2(5),
                "path",
                c_2(4)
            )
        }
    }

    override fun f(classLoader: ClassLoader?, hashSet: HashSet<*>?) {
        // Modes 7 and the fallback both call c_2.g and differ only in the e_2 argument, 9 versus
        // 10.
        when (this.mode()) {
            6 -> m_2.b(classLoader, hashSet)
            7 -> c_2.g(classLoader, hashSet, e_2(9))
            else -> c_2.g(classLoader, hashSet, e_2(10))
        }
    }

    private fun mode(): Int = this.a

    companion object {
        /**
         * Starts null; nothing in this class assigns it.
         */
        @JvmField
        var b: x_2? = null

        // identity hash code of the object as hex
        @JvmStatic
        fun a(any: Any): String {
            // For example, an identity hash of 255 yields "ff", with no padding or prefix.
            return Integer.toHexString(System.identityHashCode(any))
        }

        // falls back to class name and identity hash when toString() fails
        @JvmStatic
        fun b(continuation: sb.a_2<*>): String {
            // Instances of nc.f_2 print only their own toString, without the hash suffix.
            return if (continuation is nc.f_2) {
                continuation.toString()
            } else {
                runCatching {
                    continuation.toString() + "@" + a(continuation)
                }.getOrElse {
                    continuation.javaClass.name + "@" + a(continuation)
                }
            }
        }
    }
}
