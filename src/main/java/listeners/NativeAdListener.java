/*
 * Three argument-free native ad callbacks: loaded, failed to load, and clicked.
 */
package listeners;

/** Set by an activity in AdLoader.nativeListener to hear about its native ads. */
public interface NativeAdListener {
    void onNativeAdLoaded();
    void onNativeAdFailedToLoad();
    void onNativeAdClicked();
}
