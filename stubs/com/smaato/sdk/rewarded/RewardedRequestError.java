// Stand-in for the Smaato SDK.
package com.smaato.sdk.rewarded;

public enum RewardedRequestError {
    NO_AD_AVAILABLE
}
