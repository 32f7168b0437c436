/*
 * Elevation tiers that decide which StateLayout view draws on top.
 */
package ir.cynorix.common.widget.stateLayout

/**
 * Enum for view elevation
 */
enum class StateLayoutElevationEnum(val index: Float) {
    Highest(999F),
    High(900F),
    Middle(800F),
    Low(700F),
    Lowest(600F),
    Ground(0F)
}
