/*
 * Reports the current user id under the single key "userId". An empty id is turned into null, so
 * "" yields null and "u42" yields "u42". A missing Metrix throws MetrixException.
 */
package stamps

import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.provider.stamp.StampType

internal object UserInfoStamp : MapStamp() {

    private var lastMetrix: Metrix? = null

    override val stampType: StampType
        get() = StampType.USER_INFO_STAMP

    override fun getData(): Map<String, Any?> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        val userId = metrix.userInfo.userId
        return mapOf("userId" to if (userId.isNotEmpty()) userId else null)
    }

}
