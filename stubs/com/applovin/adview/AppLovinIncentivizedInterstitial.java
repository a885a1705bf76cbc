// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {

    private final AppLovinAd ad = new AppLovinAd();

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        Log.i("AppLovin", "incentivized shown on " + activity);
        // This stub rewards and hides at once; AppLovin waits for viewing.
        rewardListener.userRewardVerified(ad);
        displayListener.adHidden(ad);
    }
}
