package com.app.comic.mvvm.view.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.telronex.comic.mvvm.view.activity.SplashRotationActivity;

/**
 * Follows the splash ad on screen: when it ends, is skipped or fails to show, the splash screen
 * moves on.
 */
public final class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashRotationActivity activity;

    public SplashAdListener(SplashRotationActivity activity) {
        this.activity = activity;
    }

    /**
     * A click or the start of the show leaves the splash in place; only end, skip or error move
     * on.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowError(int code, String extra) {
        // A failed show moves on too, so the splash does not stay on an ad that cannot appear.
        activity.jumpToNext();
    }

    @Override
    public void onAdShowEnd() {
        activity.jumpToNext();
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onSkippedAd() {
        activity.jumpToNext();
    }
}
