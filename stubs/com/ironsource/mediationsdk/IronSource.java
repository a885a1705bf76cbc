// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.util.Log;

public final class IronSource {

    /**
     * Both only log; ironSource shows ads.
     */
    public static void showInterstitial(String placement) {
        Log.i("ironSource", "interstitial " + placement + " shown");
    }

    public static void showRewardedVideo(String placement) {
        Log.i("ironSource", "rewarded video " + placement + " shown");
    }
}
