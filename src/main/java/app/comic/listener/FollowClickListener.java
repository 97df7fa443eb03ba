/*
 * Click handler for a follow confirmation dialog on the comic details screen: it records the
 * click, asks the activity's follow view model to follow the current comic, then dismisses the
 * dialog.
 */
package app.comic.listener;

import android.view.View;

import app.track.ClickTracker;
import app.base.dialog.ContentDialog;
import app.api.callback.FollowRequests;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;
    public final ContentDialog dialog;

    public FollowClickListener(ComicDetailsActivity comic, ContentDialog dialog) {
        activity = comic;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.onViewClick(view);
        String comicId = activity.comicId;
        // With no comic id nothing is requested, but the dialog is still dismissed; an unset
        // followViewModel throws before the dismiss is reached.
        if (comicId != null) {
            FollowRequests followRequests = activity.followViewModel;
            if (followRequests == null) {
                Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                throw null;
            }
            followRequests.followComic(comicId);
        }
        dialog.dismiss();
    }

}
