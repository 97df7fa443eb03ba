// Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk.api.KsInterstitialAd): shown as a dialog over the activity.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;

public class KsInterstitialAd {
    /** Shows the ad in a dialog over the activity until its close button is tapped. */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(AdView.create(activity, "Close", () -> { }, dialog::dismiss));
        dialog.show();
    }
}
