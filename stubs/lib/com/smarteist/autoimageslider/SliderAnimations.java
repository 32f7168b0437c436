// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider): page transforms.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION, FADETRANSFORMATION, CUBEINROTATIONTRANSFORMATION
}
