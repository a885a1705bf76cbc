// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {

    private final String adSpaceId;

    InterstitialAd(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setBackgroundColor(int color) {
    }

    public void showAd(Activity activity) {
        // Only logs; Smaato shows it full screen.
        Log.i("Smaato", "interstitial " + adSpaceId + " shown on " + activity);
    }
}
