/*
 * Cancel listener for a dialog shown in the comic reader: when that dialog is cancelled, it
 * dismisses the activity's tips dialog and then finishes the reading activity, so cancelling
 * leaves the reader.
 */
package app.comic.listener;

import android.content.DialogInterface;

import app.base.dialog.ContentDialog;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadCancelListener implements DialogInterface.OnCancelListener {
    public final ComicReadActivityV2 activity;

    public ReadCancelListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ContentDialog tipsDialog = this.activity.getTipsDialog();
        // Throws if no tips dialog is set, and then the activity is not finished.
        Intrinsics.checkNotNull(tipsDialog);
        tipsDialog.dismiss();
        this.activity.finish();
    }

}
