// Stand-in for the AppLovin SDK.
package com.applovin.mediation.ads;

import android.util.Log;

public class MaxRewardedAd {

    /**
     * Ready at once here; MAX needs loadAd.
     */
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("AppLovin", "MAX rewarded shown");
    }
}
