/*
 * Forwards Google's earned-reward callback as onRewarded to whatever AdLoader.rewardListener holds
 * at that moment, and drops it when that is null.
 */
package mediation;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.ads.AdLoader;

/** Hands a Google rewarded ad's reward to AdLoader.rewardListener. */
public class AdMobFullScreenCallback implements OnUserEarnedRewardListener {

    @Override
    public void onUserEarnedReward() {
        if (AdLoader.rewardListener != null) {
            AdLoader.rewardListener.onRewarded();
        }
    }
}
