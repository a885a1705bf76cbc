/*
 * Loads ads through the Smaato SDK and shows full-screen ones, falling back to other networks
 * chosen by a stored config when no Smaato ad is held. Each load method builds a listener, starts
 * an asynchronous request and forwards results to the app listener kept in a static field, so that
 * field must be set before results arrive or they are dropped. Banners and natives are added to a
 * caller-supplied RelativeLayout. A failed medium rectangle hands over to the 320x50 banner, which
 * retries itself through a shared static counter. A loaded rewarded ad waits in a static field
 * until showRewarded uses it, as interstitialAd does for showInterstitial; when either is null,
 * the show method switches on the config's network string.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.morphingmodforminecraftskin.morphingmodmcpe.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.startapp.sdk.adsbase.StartAppAd;

import views.NativeAdViewBinder;

import mediation.VideoAdCallback;
import mediation.RewardedAdHolder;
import mediation.RewardedAdHolder.RewardedConfig;
import mediation.AppLovinRewardListener;
import mediation.InterstitialAdHolder;
import mediation.InterstitialAdHolder.InterstitialConfig;
import mediation.AppLovinAdListener;
import mediation.AdMobFullScreenCallback;

import listeners.BannerListener;
import listeners.NativeAdListener;
import listeners.RewardListener;

import video.VideoAdManager;

/**
 * Holds only static state and static methods, so every caller shares the same listeners, held ads
 * and retry counter; no field is tied to a particular activity or layout.
 */
public final class AdLoader {

    // For BN
    public static BannerListener bannerListener;
    // Static InterstitialAd instance
    public static InterstitialAd interstitialAd;
    /**
     * Used by showInterstitial only when interstitialAd is null: its network string picks the
     * branch, and its activity, not the activity argument of showInterstitial, is passed to the
     * networks.
     */
    public static InterstitialConfig interstitialConfig;

    // For RV
    public static RewardedInterstitialAd rewardedAd;
    /**
     * Used by showRewarded as the fallback when rewardedAd is null; when a Smaato ad is held as
     * well, its presence makes showRewarded set RewardedAdHolder.rewardPending.
     */
    public static RewardedConfig rewardedConfig;
    /**
     * Receives every event the listener built in loadRewarded forwards; while it is null, load,
     * click, reward and close events are dropped without notice.
     */
    public static RewardListener rewardListener;
    /**
     * Counts consecutive 320x50 banner failures; being static, one counter serves every layout,
     * and it returns to 0 on a successful load or after the last retry.
     */
    private static int largeBannerRetries;
    /**
     * Shared by loadBigNative and loadSmallNative, so one listener hears events from both sizes
     * without being told which one fired.
     */
    public static NativeAdListener nativeListener;

    // For IN
    public static void loadInterstitial(final String adSpaceId) {
        final InterstitialListener interstitialListener = new InterstitialListener();

        try {
            // The request uses default parameters; an exception thrown while starting it is
            // printed and swallowed, so the caller gets no signal that nothing was requested.
            Interstitial.loadAd(
                    adSpaceId,
                    interstitialListener,
                    AdRequestParams.builder()
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // For BN
    public static void loadMediumRectangleBanner(final Activity activity, final RelativeLayout layout, final String adSpaceId) {
        try {
            // A fresh BannerView is made on each call, so calling this twice on the same layout
            // leaves two banner views in it.
            BannerView mediumRectangleBanner = new BannerView(activity);
            // The banner view joins the layout before it loads, and leaves it if the load fails.
            layout.addView(mediumRectangleBanner);
            // 300x250 is tried first; only a failure of this size reaches the 320x50 fallback
            // below.
            mediumRectangleBanner.loadAd(adSpaceId, BannerAdSize.MEDIUM_RECTANGLE_300x250);

            // Set event listener
            mediumRectangleBanner.setEventListener(new BannerView.EventListener() {
                @Override
                public void onAdLoaded(BannerView bannerView) {
                    if (bannerListener != null) {
                        bannerListener.onBannerAdLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
                    // Failed to load
                    // bannerError contains detailed error information
                    if (bannerListener != null) {
                        bannerListener.onBannerAdFailedToLoad();
                    }
                    // Removing the failed view before the fallback adds its own keeps the layout
                    // from holding an empty banner next to the new one.
                    layout.removeView(bannerView);
                    // Fall back to the 320x50 banner
                    loadLargeBanner(activity, layout, adSpaceId);
                }

                @Override
                public void onAdTTLExpired(BannerView bannerView) {
                }

                @Override
                public void onAdImpression(BannerView bannerView) {
                    // Ad Impression recorded
                }

                @Override
                public void onAdClicked(BannerView bannerView) {
                    // Ad click recorded
                    if (bannerListener != null) {
                        bannerListener.onBannerAdClicked();
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while creating or attaching the view land here; load failures arrive
            // later through onAdFailedToLoad.
            e.printStackTrace();
        }
    }

    // For RV
    public static void loadRewarded(final String adSpaceId) {
        // Each handler reads rewardListener when the event fires, not when loading starts, so
        // replacing that field after loading redirects later events.
        final EventListener rewardedEventListener = new EventListener() {

            @Override
            public void onAdStarted(RewardedInterstitialAd rewardedAd) {
                // Ad started
            }

            @Override
            public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                // Parks the ad for showRewarded; a second successful load before a show overwrites
                // the earlier unshown ad.
                AdLoader.rewardedAd = rewardedAd;
                if (rewardListener != null) {
                    rewardListener.onRewardedAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(RewardedRequestError rewardedRequestError) {
                // Failed to load
                if (rewardListener != null) {
                    // No retry happens here, and rewardedAd keeps whatever value it had, so an ad
                    // from an earlier load can still be shown.
                    rewardListener.onRewardedAdFailedToLoad();
                }
            }

            // Show errors are ignored and never reach rewardListener.
            @Override
            public void onAdError(RewardedInterstitialAd rewardedAd, RewardedError error) {}

            @Override
            public void onAdClicked(RewardedInterstitialAd rewardedAd) {
                if (rewardListener != null) {
                    rewardListener.onRewardedAdClicked();
                }
            }

            @Override
            public void onAdReward(RewardedInterstitialAd rewardedInterstitialAd) {
                if (rewardListener != null) {
                    rewardListener.onRewarded();
                }
            }

            @Override
            public void onAdTTLExpired(RewardedInterstitialAd rewardedAd) {}

            @Override
            public void onAdClosed(RewardedInterstitialAd rewardedAd) {
                if (rewardListener != null) {
                    rewardListener.onRewardedAdClosed();
                }
            }
        };

        // Not wrapped in try/catch, unlike loadInterstitial, so an exception while starting the
        // request reaches the caller.
        RewardedInterstitial.loadAd(
                adSpaceId,
                rewardedEventListener,
                AdRequestParams.builder().build()
        );
    }

    // For NA
    public static void loadBigNative(final Activity activity, final RelativeLayout layout, final String adSpaceId) {
        final NativeAd.Listener nativeAdListener = new NativeAd.Listener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer) {
                try {
                    // Inflated with a null parent and added only after rendering, so an exception
                    // in any of these steps skips both addView and the loaded callback.
                    final View adView = activity.getLayoutInflater().inflate(R.layout.alien_big_native, null);
                    final NativeAdViewBinder binder = new NativeAdViewBinder(adView, 3);
                    // The ad content is rendered into the binder's views, impressions are tracked
                    // on the whole ad view, and clicks only on the binder's call-to-action view.
                    nativeAdRenderer.renderInView(binder);
                    nativeAdRenderer.registerForImpression(adView);
                    nativeAdRenderer.registerForClicks(binder.ctaView());
                    // Each successful load adds another view, so repeated calls stack native ads
                    // in the same layout.
                    layout.addView(adView);
                    if (nativeListener != null) {
                        nativeListener.onNativeAdLoaded();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpressed(NativeAd nativeAd) {
                // Ad impression recorded
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {
                if (nativeListener != null) {
                    nativeListener.onNativeAdClicked();
                }
            }

            @Override
            public void onTtlExpired(NativeAd nativeAd) {
                // nativeAd TTL expired.
            }

            @Override
            public void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error) {
                // A failure only notifies the listener; unlike the banners there is no retry or
                // fallback, and nothing was added to the layout.
                if (nativeListener != null) {
                    nativeListener.onNativeAdFailedToLoad();
                }
            }
        };

        NativeAd.loadAd(
                Lifecycling.of(activity),
                NativeAdRequest.builder()
                        .adSpaceId(adSpaceId)
                        .build(),
                nativeAdListener
        );
    }

    /**
     * Shows the held Smaato interstitial when there is one, otherwise dispatches on
     * interstitialConfig; with both null it does nothing.
     */
    public static void showInterstitial(final Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.setBackgroundColor(Color.BLACK);
            interstitialAd.showAd(activity);
            // Cleared once shown, so a later call cannot show the same object again and takes the
            // config branch until a new ad is stored.
            interstitialAd = null;
        } else if (interstitialConfig != null) {
            Activity mainActivity = interstitialConfig.activity;
            // The network string must be non-null, since a switch on a null String throws
            // NullPointerException; labels match exactly through equals, so "applovin-m" matches
            // no case and nothing is shown.
            switch (interstitialConfig.network) {
                case "STARTAPP":
                    // This branch calls the static showAd with no readiness check.
                    StartAppAd.showAd(mainActivity);
                    break;
                case "GOOGLE-ADS":
                    if (InterstitialAdHolder.gmsInterstitial != null) {
                        InterstitialAdHolder.gmsInterstitial.show(mainActivity);
                    }
                    break;
                case "FACEBOOK":
                    // This branch also requires isAdLoaded, so an ad that has not finished loading
                    // is skipped.
                    if (InterstitialAdHolder.facebookInterstitial != null && InterstitialAdHolder.facebookInterstitial.isAdLoaded()) {
                        InterstitialAdHolder.facebookInterstitial.show();
                    }
                    break;
                case "IRON":
                    // Shows by the placement name stored in the config rather than through a held
                    // object.
                    IronSource.showInterstitial(interstitialConfig.placement);
                    break;
                case "ADMOB":
                    if (InterstitialAdHolder.admobInterstitial != null) {
                        InterstitialAdHolder.admobInterstitial.show(mainActivity);
                    }
                    break;
                case "APPLOVIN-D":
                    if (InterstitialAdHolder.applovinDialog != null) {
                        // Renders the separately held applovinAd inside the held dialog; a null ad
                        // is not checked here.
                        InterstitialAdHolder.applovinDialog.showAndRender(InterstitialAdHolder.applovinAd);
                    }
                    break;
                case "APPLOVIN-M":
                    // After showing, the next ad is requested at once; when not ready, the call
                    // only starts a load and shows nothing this time.
                    if (InterstitialAdHolder.applovinInterstitial.isReady()) {
                        InterstitialAdHolder.applovinInterstitial.showAd();
                        InterstitialAdHolder.applovinInterstitial.loadAd();
                    } else {
                        InterstitialAdHolder.applovinInterstitial.loadAd();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the held Smaato rewarded ad when there is one, otherwise dispatches on rewardedConfig;
     * with both null it does nothing.
     */
    public static void showRewarded() {
        if (AdLoader.rewardedAd != null) {
            AdLoader.rewardedAd.setCloseButtonEnabled(true);
            AdLoader.rewardedAd.showAd();
            // Cleared once shown, so the next call falls back to rewardedConfig unless onAdLoaded
            // has stored a new ad meanwhile.
            AdLoader.rewardedAd = null;
            // The flag is set only when a config exists too; with only a Smaato ad held it keeps
            // its previous value.
            if (AdLoader.rewardedConfig != null) {
                RewardedAdHolder.rewardPending = true;
            }
        } else if (AdLoader.rewardedConfig != null) {
            Activity activity = AdLoader.rewardedConfig.activity;
            // Same exact-match dispatch as in showInterstitial, so the network string must be
            // non-null here as well.
            switch (AdLoader.rewardedConfig.network) {
                case "STARTAPP":
                    if (RewardedAdHolder.startAppRewarded.isReady()) {
                        RewardedAdHolder.startAppRewarded.showAd();
                    }
                    break;
                case "GOOGLE-ADS":
                    if (RewardedAdHolder.gmsRewarded != null) {
                        // GOOGLE-ADS and ADMOB take identical paths, each showing gmsRewarded with
                        // a new AdMobFullScreenCallback.
                        RewardedAdHolder.gmsRewarded.show(activity, new AdMobFullScreenCallback());
                    }
                    break;
                case "IRON":
                    IronSource.showRewardedVideo(AdLoader.rewardedConfig.placement);
                    break;
                case "ALIEN-V":
                    VideoAdManager.showAd();
                    VideoAdManager.callback = new VideoAdCallback();
                    break;
                case "APPLOVIN-M":
                    // Shows only when ready; unlike the interstitial branch of the same name, it
                    // starts no new load.
                    if (RewardedAdHolder.applovinRewarded.isReady()) {
                        RewardedAdHolder.applovinRewarded.showAd();
                    }
                    break;
                case "APPLOVIN-D":
                    if (RewardedAdHolder.applovinIncentivized != null) {
                        // New listener objects are created for each show, and the third argument
                        // is passed as null.
                        RewardedAdHolder.applovinIncentivized.show(
                                activity,
                                new AppLovinRewardListener(),
                                null,
                                new AppLovinAdListener());
                    }
                    break;
                case "ADMOB":
                    if (RewardedAdHolder.gmsRewarded != null) {
                        RewardedAdHolder.gmsRewarded.show(activity, new AdMobFullScreenCallback());
                    }
                    break;
            }
        }
    }

    // Banner
    public static void loadLargeBanner(final Activity activity, final RelativeLayout layout, final String adSpaceId) {
        // A public entry point that is also the fallback and retry target of the banner listeners;
        // a direct call shares largeBannerRetries with any retry chain already running.
        try {
            BannerView largeBanner = new BannerView(activity);
            layout.addView(largeBanner);
            largeBanner.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50);

            // Set event listener
            largeBanner.setEventListener(new BannerView.EventListener() {
                @Override
                public void onAdLoaded(BannerView bannerView) {
                    // A success resets the counter, so a later failure again gets the full three
                    // retries.
                    largeBannerRetries = 0;
                    if (bannerListener != null) {
                        bannerListener.onBannerAdLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
                    // Failed to load.
                    // bannerError contains detailed error information
                    if (bannerListener != null) {
                        bannerListener.onBannerAdFailedToLoad();
                    }
                    layout.removeView(bannerView);
                    // Try the same banner again, at most three times in a row
                    if (largeBannerRetries++ < 3) {
                        // Trace: the first failure reads 0 and retries, the second and third read
                        // 1 and 2 and retry; the fourth reads 3, fails the test, and the counter,
                        // now 4, is reset to 0, so one chain makes at most four attempts.
                        loadLargeBanner(activity, layout, adSpaceId);
                    } else {
                        // Resetting here lets a later, separate call start with a fresh count
                        // instead of giving up at once.
                        largeBannerRetries = 0;
                    }
                }

                @Override
                public void onAdTTLExpired(BannerView bannerView) {
                }

                @Override
                public void onAdImpression(BannerView bannerView) {
                }

                @Override
                public void onAdClicked(BannerView bannerView) {
                    // Ad click recorded
                    if (bannerListener != null) {
                        bannerListener.onBannerAdClicked();
                    }
                }
            });
        } catch (Exception e) {
            // As in loadMediumRectangleBanner, only setup failures are caught here, not load
            // failures.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as loadBigNative and reports through the same nativeListener; only the
     * inflated layout differs.
     */
    public static void loadSmallNative(final Activity activity, final RelativeLayout layout, final String adSpaceId) {
        final NativeAd.Listener nativeAdListener = new NativeAd.Listener() {

            @Override
            public void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer) {
                try {
                    // Inflated with a null parent as in loadBigNative, so a rendering exception
                    // leaves the layout untouched.
                    final View adView = activity.getLayoutInflater().inflate(R.layout.alien_small_native, null);
                    final NativeAdViewBinder binder = new NativeAdViewBinder(adView, 3);
                    nativeAdRenderer.renderInView(binder);
                    nativeAdRenderer.registerForImpression(adView);
                    nativeAdRenderer.registerForClicks(binder.ctaView());
                    layout.addView(adView);
                    if (nativeListener != null) {
                        nativeListener.onNativeAdLoaded();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpressed(NativeAd nativeAd) {
                // Ad impression recorded
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {
                if (nativeListener != null) {
                    nativeListener.onNativeAdClicked();
                }
            }

            @Override
            public void onTtlExpired(NativeAd nativeAd) {
                // nativeAd TTL expired.
            }

            @Override
            public void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error) {
                // A failure here adds nothing to the layout and schedules no retry.
                if (nativeListener != null) {
                    nativeListener.onNativeAdFailedToLoad();
                }
            }
        };

        NativeAd.loadAd(
                Lifecycling.of(activity),
                NativeAdRequest.builder()
                        .adSpaceId(adSpaceId)
                        .build(),
                nativeAdListener
        );
    }
}
