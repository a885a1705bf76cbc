// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.widget.TextView;

public interface NativeAdView {
    TextView titleView();
    TextView textView();
    TextView ctaView();
}
