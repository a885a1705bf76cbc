/*
 * Implements all three listener interfaces so one object can be set as the banner, native and
 * rewarded listener at once. Every callback goes through hear, which prints its method name and
 * appends it to calls. The list therefore keeps the exact order in which callbacks arrived, and
 * tests can compare it with an expected list.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import listeners.BannerListener;
import listeners.NativeAdListener;
import listeners.RewardListener;

/** An activity's listeners: prints and keeps each call heard. */
class Heard implements BannerListener, NativeAdListener, RewardListener {

    /**
     * Never cleared, so it grows for the object's lifetime.
     */
    final List<String> calls = new ArrayList<>();

    private void hear(String call) {
        System.out.println("heard " + call);
        calls.add(call);
    }

    @Override public void onBannerAdLoaded() { hear("onBannerAdLoaded"); }
    @Override public void onBannerAdFailedToLoad() { hear("onBannerAdFailedToLoad"); }
    @Override public void onBannerAdClicked() { hear("onBannerAdClicked"); }
    @Override public void onNativeAdLoaded() { hear("onNativeAdLoaded"); }
    @Override public void onNativeAdFailedToLoad() { hear("onNativeAdFailedToLoad"); }
    @Override public void onNativeAdClicked() { hear("onNativeAdClicked"); }
    @Override public void onRewardedAdLoaded() { hear("onRewardedAdLoaded"); }
    @Override public void onRewardedAdFailedToLoad() { hear("onRewardedAdFailedToLoad"); }
    @Override public void onRewardedAdClicked() { hear("onRewardedAdClicked"); }
    @Override public void onRewarded() { hear("onRewarded"); }
    @Override public void onRewardedAdClosed() { hear("onRewardedAdClosed"); }
}
