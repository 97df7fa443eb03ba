package app.comic.listener;

import app.base.dialog.DismissAction;

/**
 * The back key on a dialog: closes it.
 */
public final class ActionCallbackImpl implements Runnable {

    public final DismissAction dialog;

    public ActionCallbackImpl(DismissAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
