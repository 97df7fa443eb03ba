package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import app.base.dialog.ContentDialog;

/**
 * The new-user dialog's video button: closes the dialog and plays the reward video that doubles the
 * task reward (step 2).
 */
public final class ReadClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;
    public final ContentDialog dialog;

    public ReadClickListener(ComicReadActivityV2 activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the video, so it closes even if showRewardAd throws.
        dialog.dismiss();
        // Step 2 is the doubling video. Other steps are chosen elsewhere.
        activity.showRewardAd(2);
    }
}
