package ir.cynorix.common.base.other

/**
 * What the retry sheet offers besides retrying: Required finishes the screen, Default cancels,
 * BackPress goes back.
 */
enum class RetryEnum {
    Default, BackPress, Required
}
