// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    public void showAndRender(AppLovinAd ad) {
        // Only logs; AppLovin's displays the ad.
        Log.i("AppLovin", "dialog interstitial " + ad + " shown");
    }
}
