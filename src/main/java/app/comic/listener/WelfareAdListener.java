/*
 * Hands the base class a WelfareActivity to show ads over; a null activity or one that is
 * finishing makes it skip the ad.
 */
package app.comic.listener;

import android.app.Activity;

import com.telronex.comic.mvvm.view.activity.WelfareActivity;

/**
 * Shows the interstitial loaded for WelfareActivity over it.
 */
public final class WelfareAdListener extends InterstitialShowListener {
    public final WelfareActivity activity;

    public WelfareAdListener(WelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity screen() {
        return activity;
    }
}
