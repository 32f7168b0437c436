package ic

class y_2 {
    companion object {
        @JvmField
        val a: a0_2

        init {
            // read only so that the class of the field gets initialized
            @Suppress("UNUSED_VARIABLE")
            val ignored = nc.q_2.a
            var s: String? = null
            try {
                s = System.getProperty("kotlinx.coroutines.main.delay")
            } catch (securityException: SecurityException) {
                // property not readable, the default is used
            }
            // Only a value equal to "true", ignoring case, selects the main object. A missing,
            // unreadable or other value keeps kotlinx.coroutines.c_2.h.
            a = if (s == null || !s.toBoolean()) {
                kotlinx.coroutines.c_2.h
            } else {
                // read only so that the class of the field gets initialized
                @Suppress("UNUSED_VARIABLE")
                val ignoredDispatcher = e0_2.a
                val main = nc.j_2.a
                main.b0()
                // Falls back to c_2.h when the main object does not implement a0_2.
                if (main !is a0_2) kotlinx.coroutines.c_2.h else main
            }
        }
    }
}
