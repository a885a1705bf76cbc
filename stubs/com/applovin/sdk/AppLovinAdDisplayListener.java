// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    /**
     * AppLovin's interface also declares adDisplayed.
     */
    void adHidden(AppLovinAd ad);
}
