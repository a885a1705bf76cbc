// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

    public void show(Activity activity) {
        // Only logs; Google's shows the ad.
        Log.i("Google", "interstitial " + this + " shown on " + activity);
    }
}
