package app.comic.listener;

import app.base.dialog.DismissAction;

/**
 * The back key on a dialog: closes it.
 */
public final class DismissDialogAction implements Runnable {

    public final DismissAction dialog;

    public DismissDialogAction(DismissAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
