/*
 * Ties InterstitialShowListener to one BookActivity, whose finishing state then decides in the
 * base class whether a loaded ad is shown.
 */
package app.comic.listener;

import android.app.Activity;

import com.telronex.comic.mvvm.view.activity.BookActivity;

/**
 * Shows the interstitial loaded for BookActivity over it.
 */
public final class BookAdListener extends InterstitialShowListener {
    public final BookActivity activity;

    public BookAdListener(BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity screen() {
        return activity;
    }
}
