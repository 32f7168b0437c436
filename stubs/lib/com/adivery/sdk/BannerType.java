// Stand-in for the Adivery ad SDK (com.adivery:sdk): banner sizes.
package com.adivery.sdk;

public enum BannerType {
    BANNER, LARGE_BANNER, MEDIUM_RECTANGLE
}
