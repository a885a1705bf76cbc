// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.smaato.sdk.core.repository.AdRequestParams;

public final class Interstitial {

    public static void loadAd(String adSpaceId, EventListener listener, AdRequestParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any nonempty id loads here; Smaato asks its servers.
            if (TextUtils.isEmpty(adSpaceId)) {
                listener.onAdFailedToLoad();
            } else {
                listener.onAdLoaded(new InterstitialAd(adSpaceId));
            }
        });
    }
}
