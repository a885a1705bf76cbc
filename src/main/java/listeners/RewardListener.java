/*
 * Five argument-free rewarded ad callbacks: loaded, failed to load, clicked, reward earned, and
 * closed.
 */
package listeners;

/** Set by an activity in AdLoader.rewardListener to hear about rewarded ads, whichever network shows them. */
public interface RewardListener {
    void onRewardedAdLoaded();
    void onRewardedAdFailedToLoad();
    void onRewardedAdClicked();
    void onRewarded();
    void onRewardedAdClosed();
}
