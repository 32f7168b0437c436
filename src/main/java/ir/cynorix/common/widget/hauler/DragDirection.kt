/*
 * Two-valued vertical direction of a drag, either up or down.
 */
package ir.cynorix.common.widget.hauler

enum class DragDirection {
    UP, DOWN
}
