// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("Google", "rewarded shown on " + activity);
        // Rewards at once here; Google waits for viewing.
        listener.onUserEarnedReward();
    }
}
