/*
 * Gives InterstitialShowListener a RecommendListActivity as its screen; if that activity is
 * finishing when the ad list arrives, the base class shows nothing.
 */
package app.comic.listener;

import android.app.Activity;

import com.telronex.comic.mvvm.view.activity.RecommendListActivity;

/**
 * Shows the interstitial loaded for RecommendListActivity over it.
 */
public final class RecommendAdListener extends InterstitialShowListener {
    public final RecommendListActivity activity;

    public RecommendAdListener(RecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity screen() {
        return activity;
    }
}
