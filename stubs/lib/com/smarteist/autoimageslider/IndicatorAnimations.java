// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider): indicator animations.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
