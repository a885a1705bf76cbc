// Stand-in for the Smaato SDK.
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    /**
     * Smaato's enum has more sizes.
     */
    MEDIUM_RECTANGLE_300x250, XX_LARGE_320x50
}
