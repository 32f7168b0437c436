package ir.cynorix.common.widget.stateLayout

/**
 * Enum for loading block mode
 */
enum class StateLayoutLoadingBackgroundEnum(val index: Int) {
    /**
     * XML values select by declaration position, so keep the order matching index.
     */
    ContentBackground(0), ShadowColor(1), BackgroundColor(2), NoBackground(3)
}
