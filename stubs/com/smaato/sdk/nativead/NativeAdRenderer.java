// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.util.Log;
import android.view.View;

public final class NativeAdRenderer {

    private final NativeAd ad;

    NativeAdRenderer(NativeAd ad) {
        this.ad = ad;
    }

    public void renderInView(NativeAdView view) {
        view.titleView().setText("Title of " + ad.adSpaceId);
        view.textView().setText("Text of " + ad.adSpaceId);
        view.ctaView().setText("Open " + ad.adSpaceId);
        Log.i("Smaato", "native " + ad.adSpaceId + " shown");
    }

    public void registerForImpression(View view) {
        // Reports at once here; Smaato waits until the view is seen.
        ad.listener.onAdImpressed(ad);
    }

    public void registerForClicks(View view) {
        view.setOnClickListener(v -> ad.listener.onAdClicked(ad));
    }
}
