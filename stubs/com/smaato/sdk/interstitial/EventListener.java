// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdLoaded(InterstitialAd interstitialAd);
    /**
     * Smaato's takes a request error and declares more callbacks.
     */
    void onAdFailedToLoad();
}
