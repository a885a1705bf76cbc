// Stand-in for the StartApp SDK.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * Starts ready with no load, unlike StartApp, which needs loadAd first.
     */
    private boolean ready = true;

    public static void showAd(Context context) {
        Log.i("StartApp", "interstitial shown on " + context);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("StartApp", "rewarded shown");
    }
}
