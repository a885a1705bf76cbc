// Stand-in for the AppLovin SDK.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MaxInterstitialAd {

    /**
     * Ready at once here; MAX needs loadAd.
     */
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("AppLovin", "MAX interstitial shown");
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }
}
