/*
 * Turns AppLovin's verified-reward callback into onRewarded on the current
 * AdLoader.rewardListener; the ad argument is unused, and a null listener drops the call.
 */
package mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import app.ads.AdLoader;

/** Hands an AppLovin incentivized ad's reward to AdLoader.rewardListener. */
public class AppLovinRewardListener implements AppLovinAdRewardListener {

    @Override
    public void userRewardVerified(AppLovinAd ad) {
        if (AdLoader.rewardListener != null) {
            AdLoader.rewardListener.onRewarded();
        }
    }
}
