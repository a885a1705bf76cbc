/*
 * Keeps one interstitial object per mediation network in public static fields, so the code that
 * loads an ad and the code that shows it meet without passing references. InterstitialConfig
 * bundles the activity, network name and placement string for one show; its fields are final, so
 * switching network means building a new config.
 */
package mediation;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Static holder for the mediation networks' interstitials, filled by the app's loading code. */
public final class InterstitialAdHolder {

    public static InterstitialAd gmsInterstitial;
    public static InterstitialAd admobInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static AppLovinInterstitialAdDialog applovinDialog;
    public static AppLovinAd applovinAd;
    public static MaxInterstitialAd applovinInterstitial;

    /** The network that showInterstitial uses when no Smaato ad is loaded. */
    public static class InterstitialConfig {
        public final Activity activity;
        public final String network;
        public final String placement;

        public InterstitialConfig(Activity activity, String network, String placement) {
            this.activity = activity;
            this.network = network;
            this.placement = placement;
        }
    }
}
