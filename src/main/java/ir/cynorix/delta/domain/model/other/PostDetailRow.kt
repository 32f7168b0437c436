/*
 * Pairs one row type with an untyped payload object.
 */
package ir.cynorix.delta.domain.model.other

import ir.cynorix.delta.utils.enum_.PostRowTypeEnum

class PostDetailRow(
    var type: PostRowTypeEnum? = null,
    val objec: Any? = null
)
