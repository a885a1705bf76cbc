/*
 * Drives every AdLoader load and show call once against a Robolectric activity, printing logs and
 * heard callbacks rather than asserting anything. One Heard object serves as all three listeners.
 * The loads post their results to the main looper, so it is idled once between loading and
 * showing, and once more after showing to deliver the rewarded callbacks that the show posted; the
 * loop then prints the class of each view left in the layout.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        Heard heard = new Heard();
        AdLoader.bannerListener = heard;
        AdLoader.nativeListener = heard;
        AdLoader.rewardListener = heard;

        AdLoader.loadMediumRectangleBanner(activity, layout, "example-banner");
        AdLoader.loadBigNative(activity, layout, "example-native");
        AdLoader.loadInterstitial("example-interstitial");
        AdLoader.loadRewarded("example-rewarded");
        shadowOf(Looper.getMainLooper()).idle();
        AdLoader.showInterstitial(activity);
        AdLoader.showRewarded();
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println("layout holds " + layout.getChildAt(i).getClass().getSimpleName());
        }
    }
}
