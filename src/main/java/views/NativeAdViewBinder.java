/*
 * Adapts an inflated native ad layout to Smaato's NativeAdView, looking each TextView up by id on
 * every call instead of caching it.
 */
package views;

import android.view.View;
import android.widget.TextView;

import com.morphingmodforminecraftskin.morphingmodmcpe.R;
import com.smaato.sdk.nativead.NativeAdView;

/** Hands the title, text and call-to-action of an inflated native ad layout to the renderer. */
public class NativeAdViewBinder implements NativeAdView {

    private final View adView;

    public NativeAdViewBinder(View adView, int maxTextLines) {
        this.adView = adView;
        // Runs in the constructor, so the layout must already contain native_text.
        textView().setMaxLines(maxTextLines);
    }

    @Override
    public TextView titleView() {
        return adView.findViewById(R.id.native_title);
    }

    @Override
    public TextView textView() {
        return adView.findViewById(R.id.native_text);
    }

    @Override
    public TextView ctaView() {
        return adView.findViewById(R.id.native_cta);
    }
}
