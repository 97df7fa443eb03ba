package app.comic.listener;

import app.base.dialog.ContentDialog;

/**
 * The back key on a dialog: closes it.
 */
public final class DismissDialogAction implements Runnable {

    public final ContentDialog dialog;

    public DismissDialogAction(ContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // This only closes the dialog. Unlike the cancel button, no click is recorded.
        dialog.dismiss();
    }
}
