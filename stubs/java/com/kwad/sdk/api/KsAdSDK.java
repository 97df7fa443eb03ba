// Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk.api.KsAdSDK); it serves no ads of its own.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public final class KsAdSDK {
    /**
     * Test hook: ads a test hands in (KsInterstitialAd, KsRewardVideoAd, KsSplashScreenAd, KsFeedAd).
     * The next load of that kind takes them out; with none waiting a load reports "no ad".
     */
    public static final List<Object> testAds = new ArrayList<>();

    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
