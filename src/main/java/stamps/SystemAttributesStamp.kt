/*
 * Reports the attribution source as "trackerToken" and its label as "store". An empty string in
 * either field becomes null, so unset attribution is sent as null rather than "".
 */
package stamps

import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.provider.stamp.StampType

internal object SystemAttributesStamp : MapStamp() {

    private var lastMetrix: Metrix? = null

    /**
     * The getter returns the same constant on every read.
     */
    override val stampType: StampType
        get() = StampType.SYSTEM_ATTRIBUTES_STAMP

    override fun getData(): Map<String, Any?> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        val systemAttributes = metrix.attribution
        return mapOf(
            "trackerToken" to if (systemAttributes.source.isNotEmpty()) systemAttributes.source else null,
            "store" to if (systemAttributes.label.isNotEmpty()) systemAttributes.label else null
        )
    }

}
