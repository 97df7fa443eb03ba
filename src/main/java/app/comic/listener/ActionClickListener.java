/*
 * Records the tapped view with the click tracker, then dismisses the dialog passed to the
 * constructor.
 */
package app.comic.listener;

import android.view.View;

import app.base.dialog.ContentDialog;
import app.track.ClickTracker;

// 点击后关闭弹窗
public final class ActionClickListener implements View.OnClickListener {

    public final ContentDialog dialog;

    public ActionClickListener(ContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
    }
}
