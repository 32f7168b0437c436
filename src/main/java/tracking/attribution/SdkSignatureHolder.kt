/*
 * Holds one mutable SDKSignature, which stays null until assigned.
 */
package tracking.attribution

import ir.dorravo.SDKSignature

internal class SdkSignatureHolder {
    var signature: SDKSignature? = null
}
