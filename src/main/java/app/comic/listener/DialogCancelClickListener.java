package app.comic.listener;

import android.view.View;

import app.track.ClickTracker;
import app.base.dialog.ContentDialog;

/**
 * Click handler that records the click and dismisses the given dialog.
 */
public final class DialogCancelClickListener implements View.OnClickListener {

    /**
     * The dialog this button closes. It is fixed at construction, so each dialog needs its own
     * listener.
     */
    public final ContentDialog dialog;


    public DialogCancelClickListener(ContentDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        ClickTracker.onViewClick(view);
        // The click is tracked before dismissing.
        dialog.dismiss();
    }
}
