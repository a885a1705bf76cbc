// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

public final class NativeAdRequest {

    String adSpaceId;

    /**
     * Returns the request, not Smaato's Builder.
     */
    public static NativeAdRequest builder() {
        return new NativeAdRequest();
    }

    public NativeAdRequest adSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
        return this;
    }

    public NativeAdRequest build() {
        return this;
    }
}
