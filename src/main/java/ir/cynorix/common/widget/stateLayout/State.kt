package ir.cynorix.common.widget.stateLayout

/**
 * An enum class for STATE
 */
enum class State {
    /**
     * This is the starting value of StateLayout.state. Posting it changes no view.
     */
    None,
    Loading,
    Content,
    Empty,
    Error,
    Inaccessible,
}
