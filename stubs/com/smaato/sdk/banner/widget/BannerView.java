// Stand-in for the Smaato SDK.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {

    private EventListener listener;

    public BannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An empty id fails and any other id loads here; Smaato asks its servers.
            final boolean noAd = TextUtils.isEmpty(adSpaceId);
            Log.i("Smaato", "banner '" + adSpaceId + "' " + size + (noAd ? ": no ad" : " shown"));
            if (noAd) {
                listener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
            } else {
                // No impression is reported here, unlike Smaato.
                listener.onAdLoaded(this);
            }
        });
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);
        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);
        void onAdImpression(BannerView bannerView);
        void onAdClicked(BannerView bannerView);
        void onAdTTLExpired(BannerView bannerView);
    }
}
