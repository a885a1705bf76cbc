/*
 * Receives the Smaato interstitial load result and stores a loaded ad in the static
 * AdLoader.interstitialAd field.
 */
package app.ads;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

/** Hears one loadInterstitial request; a loaded ad is kept for showInterstitial. */
public class InterstitialListener implements EventListener {

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any ad still held there.
        AdLoader.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad() {
        // Nothing is kept
    }
}
