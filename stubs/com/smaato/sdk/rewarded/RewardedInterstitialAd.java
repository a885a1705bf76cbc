// Stand-in for the Smaato SDK.
package com.smaato.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class RewardedInterstitialAd {

    private final String adSpaceId;
    private final EventListener listener;

    RewardedInterstitialAd(String adSpaceId, EventListener listener) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public void setCloseButtonEnabled(boolean enabled) {
    }

    public void showAd() {
        Log.i("Smaato", "rewarded " + adSpaceId + " shown");
        // Rewards and closes unwatched here; Smaato waits for the video.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdReward(this);
            listener.onAdClosed(this);
        });
    }
}
