/*
 * Three argument-free banner callbacks: loaded, failed to load, and clicked.
 */
package listeners;

/** Set by an activity in AdLoader.bannerListener to hear about its banners. */
public interface BannerListener {
    void onBannerAdLoaded();
    void onBannerAdFailedToLoad();
    void onBannerAdClicked();
}
