// Stand-in for the Smaato SDK.
package com.smaato.sdk.core.repository;

public final class AdRequestParams {

    /**
     * Returns the params itself; Smaato's returns a Builder.
     */
    public static AdRequestParams builder() {
        return new AdRequestParams();
    }

    public AdRequestParams build() {
        return this;
    }
}
