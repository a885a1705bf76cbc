/*
 * Turns AppLovin's ad-hidden callback into onRewardedAdClosed on the current
 * AdLoader.rewardListener; the ad argument is unused, and a null listener drops the call.
 */
package mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import app.ads.AdLoader;

/** Hands the close of an AppLovin incentivized ad to AdLoader.rewardListener. */
public class AppLovinAdListener implements AppLovinAdDisplayListener {

    @Override
    public void adHidden(AppLovinAd ad) {
        if (AdLoader.rewardListener != null) {
            AdLoader.rewardListener.onRewardedAdClosed();
        }
    }
}
