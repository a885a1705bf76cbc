// Stand-in for the Smaato SDK.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    /**
     * Smaato's enum has more errors.
     */
    NO_AD_AVAILABLE
}
