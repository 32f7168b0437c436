/*
 * Returns metrix.attribution.extras unchanged as the stamp data, with no filtering or key
 * renaming. The output keys are whatever the attribution holds, and a missing Metrix throws
 * MetrixException.
 */
package stamps

import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.provider.stamp.StampType

internal object UserGlobalAttributesStamp : MapStamp() {

    private var lastMetrix: Metrix? = null

    override val stampType: StampType
        get() = StampType.USER_GLOBAL_ATTRIBUTES_STAMP

    override fun getData(): Map<String, Any?> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        val systemAttributes = metrix.attribution
        return systemAttributes.extras
    }

}
