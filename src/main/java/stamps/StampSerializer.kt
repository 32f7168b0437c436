/*
 * Pairs a stamp type with writeTo, which subclasses implement to write a value.
 */
package stamps

import com.squareup.moshi.x_2
import com.squareup.moshi.y_2
import ir.dorravo.provider.stamp.StampType

abstract class StampSerializer {

    abstract val stampType: StampType

    abstract fun writeTo(writer: y_2, value: x_2)

}
