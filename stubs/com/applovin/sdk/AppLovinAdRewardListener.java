// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    /**
     * AppLovin's method also takes the response map.
     */
    void userRewardVerified(AppLovinAd ad);
}
