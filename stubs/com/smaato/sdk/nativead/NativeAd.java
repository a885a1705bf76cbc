// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.smaato.sdk.core.lifecycle.Lifecycling;

public final class NativeAd {

    final String adSpaceId;
    final Listener listener;

    private NativeAd(String adSpaceId, Listener listener) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public static void loadAd(Lifecycling lifecycling, NativeAdRequest request, Listener listener) {
        final NativeAd ad = new NativeAd(request.adSpaceId, listener);
        // Lifecycling is ignored and empty ids fail here; Smaato follows the lifecycle and asks
        // its servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(ad.adSpaceId)) {
                listener.onAdFailedToLoad(ad, NativeAdError.NO_AD_AVAILABLE);
            } else {
                listener.onAdLoaded(ad, new NativeAdRenderer(ad));
            }
        });
    }

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);
        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);
        void onAdImpressed(NativeAd nativeAd);
        void onAdClicked(NativeAd nativeAd);
        void onTtlExpired(NativeAd nativeAd);
    }
}
