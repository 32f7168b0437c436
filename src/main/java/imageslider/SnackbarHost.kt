package imageslider

/**
 * Receives the position of the slider item that was clicked.
 */
interface SnackbarHost {
    fun onItemClick(position: Int)
}
