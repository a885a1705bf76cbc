/*
 * Builds a fresh dialog and VideoView on every showAd call and starts playback at once. Completion
 * reports the reward before it dismisses the dialog, and every dismissal reports the close, so a
 * finished video gives reward then close, while a dismissal alone reports no reward.
 */
package video;

import android.app.Dialog;
import android.net.Uri;
import android.widget.VideoView;

import app.ads.AdLoader;
import mediation.VideoAdCallback;

/** The ALIEN-V rewarded video: plays the config's address in a dialog over the config's activity. */
public final class VideoAdManager {

    // Read when the video completes or the dialog closes, since AdLoader sets it after showAd.
    public static VideoAdCallback callback;

    public static void showAd() {
        // AdLoader.rewardedConfig must be set before this call.
        final Dialog dialog = new Dialog(AdLoader.rewardedConfig.activity);
        final VideoView videoView = new VideoView(dialog.getContext());
        videoView.setVideoURI(Uri.parse(AdLoader.rewardedConfig.placement));
        videoView.setOnCompletionListener(player -> {
            if (callback != null) {
                callback.onReward();
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onClose();
            }
        });
        dialog.setContentView(videoView);
        dialog.show();
        videoView.start();
    }
}
