package ir.cynorix.common.base.other

/**
 * How a screen shows that an API call is loading: in its state layout, in a dialog, or not at all.
 */
enum class LoadingEnum {
    Default, Dialog, NoLoading
}
