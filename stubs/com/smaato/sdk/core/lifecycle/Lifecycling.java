// Stand-in for the Smaato SDK.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public final class Lifecycling {

    public static Lifecycling of(Activity activity) {
        // Ignores the activity, whose lifecycle Smaato's follows.
        return new Lifecycling();
    }
}
