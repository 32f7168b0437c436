package imageslider

/**
 * Type of the listener ImageSlider.setItemChangeListener takes; no member of it is called.
 */
interface ItemChangeListener
