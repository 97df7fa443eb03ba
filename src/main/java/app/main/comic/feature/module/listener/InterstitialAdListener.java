package app.main.comic.feature.module.listener;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.telronex.comic.mvvm.view.activity.FreeActivity;

import app.comic.listener.InterstitialShowListener;

/**
 * Shows the interstitial loaded for the free zone over FreeActivity, keeping it in the activity's
 * interstitialAd.
 */
public final class InterstitialAdListener extends InterstitialShowListener {
    public final FreeActivity activity;

    public InterstitialAdListener(FreeActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity the loaded interstitial is shown over.
     */
    @Override
    public Activity screen() {
        return activity;
    }

    @Override
    public void onAdLoaded(KsInterstitialAd ad) {
        // Stored on the activity so it can show or release the ad later; a newer load replaces it.
        activity.interstitialAd = ad;
    }
}
