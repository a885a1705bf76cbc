/*
 * Keeps one rewarded ad object per mediation network in public static fields, plus the
 * rewardPending flag, all shared between loading and showing code. RewardedConfig adds no members
 * to InterstitialConfig, only its own type, so code declared to take a RewardedConfig refuses a
 * plain InterstitialConfig.
 */
package mediation;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

/** Static holder for the mediation networks' rewarded ads, filled by the app's loading code. */
public final class RewardedAdHolder {

    // Set when a rewarded ad is shown while a mediation config exists
    public static boolean rewardPending;
    public static StartAppAd startAppRewarded;
    public static RewardedAd gmsRewarded;
    public static MaxRewardedAd applovinRewarded;
    public static AppLovinIncentivizedInterstitial applovinIncentivized;

    /** The network that showRewarded uses when no Smaato ad is loaded. */
    public static class RewardedConfig extends InterstitialAdHolder.InterstitialConfig {
        public RewardedConfig(Activity activity, String network, String placement) {
            super(activity, network, placement);
        }
    }
}
