// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

public enum NativeAdError {
    NO_AD_AVAILABLE
}
