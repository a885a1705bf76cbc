/*
 * Checks AdLoader's load and show paths under Robolectric in two ways: shown() gathers the log
 * lines each network writes when it shows an ad, and Heard records the listener callbacks. Before
 * each test the public fields of AdLoader, both holders and VideoAdManager are reset by
 * reflection, so nothing leaks between tests. Ad loads post their results to the main looper, so
 * tests idle or step the looper between loading and showing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.morphingmodforminecraftskin.morphingmodmcpe.R;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import mediation.InterstitialAdHolder;
import mediation.InterstitialAdHolder.InterstitialConfig;
import mediation.RewardedAdHolder;
import mediation.RewardedAdHolder.RewardedConfig;
import video.VideoAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /**
     * JUnit makes a new test object for each method, so every test starts with an empty Heard.
     */
    private final Heard heard = new Heard();
    private Activity activity;
    private RelativeLayout layout;

    @Before
    public void setUp() throws Exception {
        for (Class<?> holder : List.of(AdLoader.class, InterstitialAdHolder.class, RewardedAdHolder.class, VideoAdManager.class)) {
            for (Field field : holder.getFields()) {
                // Booleans become false and everything else null; a public field of another
                // primitive type would make set throw.
                field.set(null, field.getType() == boolean.class ? false : null);
            }
        }
        // Assigned after the reset loop so that the loop cannot clear them.
        AdLoader.bannerListener = heard;
        AdLoader.nativeListener = heard;
        AdLoader.rewardListener = heard;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs main-looper tasks one by one until heard holds at least calls entries, at most 100
     * tasks; unlike idle, it can stop before later posted work runs.
     */
    private void stepUntilHeard(int calls) {
        for (int i = 0; i < 100 && heard.calls.size() < calls; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Keeps only lines with a network tag, as 'tag: message' in logging order; each call returns
     * the whole log history of the test.
     */
    private static List<String> shown() {
        return ShadowLog.getLogs().stream()
                .filter(item -> List.of("Smaato", "StartApp", "ironSource", "Google", "Facebook", "AppLovin").contains(item.tag))
                .map(item -> item.tag + ": " + item.msg).collect(Collectors.toList());
    }

    @Test
    public void loadedInterstitialIsKeptAndShown() {
        // An empty id fails to load, and with no config set the show logs nothing.
        AdLoader.loadInterstitial("");
        idle();
        AdLoader.showInterstitial(activity);
        assertEquals(List.of(), shown());
        AdLoader.loadInterstitial("in-1");
        idle();
        AdLoader.showInterstitial(activity);
        // The second show logs nothing: a kept Smaato ad serves one show.
        AdLoader.showInterstitial(activity);
        assertEquals(List.of("Smaato: interstitial in-1 shown on " + activity), shown());
    }

    @Test
    public void mediationInterstitialShowsTheConfiguredNetwork() {
        // Distinct objects, so the logged identity tells GOOGLE-ADS (gms) from ADMOB (admob).
        InterstitialAd gms = InterstitialAdHolder.gmsInterstitial = new InterstitialAd();
        InterstitialAd admob = InterstitialAdHolder.admobInterstitial = new InterstitialAd();
        InterstitialAdHolder.facebookInterstitial = new com.facebook.ads.InterstitialAd();
        InterstitialAdHolder.applovinDialog = new AppLovinInterstitialAdDialog();
        InterstitialAdHolder.applovinAd = new AppLovinAd();
        MaxInterstitialAd max = InterstitialAdHolder.applovinInterstitial = new MaxInterstitialAd();
        // The second FACEBOOK finds its ad used up, the second APPLOVIN-M none ready
        for (String network : List.of("STARTAPP", "GOOGLE-ADS", "FACEBOOK", "FACEBOOK", "IRON", "ADMOB",
                "APPLOVIN-D", "APPLOVIN-M", "APPLOVIN-M", "NONE")) {
            AdLoader.interstitialConfig = new InterstitialConfig(activity, network, "place-1");
            AdLoader.showInterstitial(null); // the argument is for the Smaato ad alone
        }
        // Ten passes give seven lines: the second FACEBOOK, the second APPLOVIN-M and NONE show
        // nothing; only ironSource prints the placement.
        assertEquals(List.of(
                "StartApp: interstitial shown on " + activity,
                "Google: interstitial " + gms + " shown on " + activity,
                "Facebook: interstitial shown",
                "ironSource: interstitial place-1 shown",
                "Google: interstitial " + admob + " shown on " + activity,
                "AppLovin: dialog interstitial " + InterstitialAdHolder.applovinAd + " shown",
                "AppLovin: MAX interstitial shown"), shown());
        // Two loads pending: the one after showing, and the one for the call that found none ready
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(max.isReady());
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void mediumRectangleBannerLoadsAndFallsBackTo320x50() {
        AdLoader.loadMediumRectangleBanner(activity, layout, "bn-1");
        idle();
        layout.getChildAt(0).performClick();
        AdLoader.loadMediumRectangleBanner(activity, layout, "");
        // Stepping stops right after the failure, so the 320x50 retry has not run when calls and
        // children are checked.
        stepUntilHeard(3);
        assertEquals(List.of("onBannerAdLoaded", "onBannerAdClicked", "onBannerAdFailedToLoad"), heard.calls);
        assertEquals(2, layout.getChildCount());
        idle();
        // Log order: [0] is bn-1's, [1] is the first failure for '', and [2] is its 320x50 retry,
        // which is logged only after idling.
        assertEquals("Smaato: banner '' XX_LARGE_320x50: no ad", shown().get(2));
    }

    @Test
    public void failedLargeBannerIsTriedAgain() {
        AdLoader.loadLargeBanner(activity, layout, "");
        // Asking for five calls while expecting four runs the loop to its cap, so no fifth failure
        // comes within 100 tasks.
        stepUntilHeard(5);
        assertEquals(Collections.nCopies(4, "onBannerAdFailedToLoad"), heard.calls);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void loadedRewardedIsShownAndRewards() {
        AdLoader.loadRewarded("");
        idle();
        // No ad and no config, so this show does nothing.
        AdLoader.showRewarded();
        AdLoader.loadRewarded("rv-1");
        idle();
        AdLoader.showRewarded();
        // Delivers the reward and close that the Smaato show posted.
        idle();
        assertFalse(RewardedAdHolder.rewardPending);
        assertEquals(List.of("onRewardedAdFailedToLoad", "onRewardedAdLoaded", "onRewarded", "onRewardedAdClosed"),
                heard.calls);
        // With a config too, the Smaato ad is still the one shown, and a reward is pending
        AdLoader.loadRewarded("rv-2");
        idle();
        AdLoader.rewardedConfig = new RewardedConfig(activity, "IRON", "place-1");
        AdLoader.showRewarded();
        assertTrue(RewardedAdHolder.rewardPending);
        // rv-2 was used by the previous show, so this one falls through to IRON; rv-2's posted
        // callbacks are never idled.
        AdLoader.showRewarded();
        assertEquals(List.of("Smaato: rewarded rv-1 shown", "Smaato: rewarded rv-2 shown",
                "ironSource: rewarded video place-1 shown"), shown());
    }

    @Test
    public void mediationRewardedShowsTheConfiguredNetwork() {
        RewardedAdHolder.startAppRewarded = new StartAppAd();
        RewardedAdHolder.gmsRewarded = new RewardedAd();
        RewardedAdHolder.applovinRewarded = new MaxRewardedAd();
        RewardedAdHolder.applovinIncentivized = new AppLovinIncentivizedInterstitial();
        for (String network : List.of("STARTAPP", "GOOGLE-ADS", "ADMOB", "IRON", "APPLOVIN-M", "APPLOVIN-D")) {
            AdLoader.rewardedConfig = new RewardedConfig(activity, network, "place-1");
            AdLoader.showRewarded();
        }
        // GOOGLE-ADS and ADMOB print the same line, since the holder has one Google rewarded
        // field.
        assertEquals(List.of(
                "StartApp: rewarded shown",
                "Google: rewarded shown on " + activity,
                "Google: rewarded shown on " + activity,
                "ironSource: rewarded video place-1 shown",
                "AppLovin: MAX rewarded shown",
                "AppLovin: incentivized shown on " + activity), shown());

        AdLoader.rewardedConfig = new RewardedConfig(activity, "ALIEN-V", "http://localhost/ad.mp4");
        AdLoader.showRewarded();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // setContentView made the VideoView the only child of the content frame.
        VideoView video = (VideoView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/ad.mp4", shadowOf(video).getVideoURIString());
        // Fires completion by hand, which rewards and then dismisses the dialog.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // Dialog posts its dismiss listener as a message, so the close arrives only after idling.
        idle();
        assertFalse(dialog.isShowing());
        // The two Google shows and APPLOVIN-D each reward, APPLOVIN-D then closes, and the video
        // adds reward then close.
        assertEquals(List.of("onRewarded", "onRewarded", "onRewarded", "onRewardedAdClosed",
                "onRewarded", "onRewardedAdClosed"), heard.calls);
    }

    @Test
    public void nativeAdsAreRenderedIntoTheLayout() {
        // All three loads post before one idle, so results come in call order and the empty id
        // fails without adding a view.
        AdLoader.loadBigNative(activity, layout, "na-1");
        AdLoader.loadSmallNative(activity, layout, "na-2");
        AdLoader.loadBigNative(activity, layout, "");
        idle();
        assertEquals(2, layout.getChildCount());
        for (int i = 0; i < 2; i++) {
            LinearLayout adView = (LinearLayout) layout.getChildAt(i);
            // Child order follows load order: the big ad is vertical, the small one horizontal.
            assertEquals(i == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, adView.getOrientation());
            TextView text = adView.findViewById(R.id.native_text);
            TextView cta = adView.findViewById(R.id.native_cta);
            assertEquals(3, text.getMaxLines());
            String id = "na-" + (i + 1);
            // Each view holds its own ad; for example, child 1 reads 'Title of na-2, Text of na-2,
            // Open na-2'.
            assertEquals("Title of " + id + ", Text of " + id + ", Open " + id,
                    ((TextView) adView.findViewById(R.id.native_title)).getText() + ", " + text.getText() + ", " + cta.getText());
            // Clicking the call-to-action reaches onNativeAdClicked, once per ad.
            cta.performClick();
        }
        assertEquals(List.of("onNativeAdLoaded", "onNativeAdLoaded", "onNativeAdFailedToLoad",
                "onNativeAdClicked", "onNativeAdClicked"), heard.calls);
    }
}
