// Stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.util.Log;

public class InterstitialAd {

    /**
     * Loaded at once here; Facebook's needs loadAd.
     */
    private boolean loaded = true;

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Facebook", "interstitial shown");
    }
}
