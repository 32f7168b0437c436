/*
 * Holds up to three reflected methods; defaultMethods is all nulls, and cachedMethods stays null
 * until assigned.
 */
package reflect.cache

import java.lang.reflect.Method

object MethodCache {
    val defaultMethods: MethodSet = MethodSet(null, null, null)

    var cachedMethods: MethodSet? = null

    class MethodSet(
        val primaryMethod: Method?,
        val secondaryMethod: Method?,
        val tertiaryMethod: Method?
    )
}
