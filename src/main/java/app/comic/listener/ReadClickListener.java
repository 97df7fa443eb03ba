package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import app.base.dialog.DismissAction;

/**
 * The new-user dialog's video button: closes the dialog and plays the reward video that doubles the
 * task reward (step 2).
 */
public final class ReadClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;
    public final DismissAction dialog;

    public ReadClickListener(ComicReadActivityV2 activity, DismissAction dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showRewardAd(2);
    }
}
