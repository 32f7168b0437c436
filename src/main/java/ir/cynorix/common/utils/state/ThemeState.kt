package ir.cynorix.common.utils.state

/**
 * Code that relies on ordinal values depends on this order, so add new modes at the end.
 */
enum class ThemeState {
    AUTO_SYSTEM, // Matches OS setting (light or dark)
    LIGHT,             // Always light mode
    DARK               // Always dark mode
}
