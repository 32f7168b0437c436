/*
 * Pairs a ViewTypes value with arbitrary content and gives it value equality: two items are equal
 * when both enum and content are equal, and hashCode mixes the same two fields.
 */
package multiview

import ir.cynorix.delta.utils.enum_.ViewTypes

class MultiViewItem(
    val enum: ViewTypes,
    val content: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MultiViewItem) return false

        if (enum != other.enum) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enum.hashCode()
        // Null content hashes to 0, which matches equals, since two null contents compare equal.
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiViewItem(enum=$enum, content=$content)"
    }
}
