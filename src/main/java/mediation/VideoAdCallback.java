/*
 * Relays the reward and the close to whichever AdLoader.rewardListener is set at each call, and
 * drops either event when none is set.
 */
package mediation;

import app.ads.AdLoader;

/** Hands the reward and the close of the ALIEN-V video to AdLoader.rewardListener. */
public class VideoAdCallback {

    public void onReward() {
        if (AdLoader.rewardListener != null) {
            AdLoader.rewardListener.onRewarded();
        }
    }

    public void onClose() {
        if (AdLoader.rewardListener != null) {
            AdLoader.rewardListener.onRewardedAdClosed();
        }
    }
}
