package app.comic.module.mvvm.view.listener;

import android.view.View;

import app.base.dialog.ContentDialog;

/** The clear-history dialog's other button: closes the dialog and keeps the history. */
public final class KeepHistoryClickListener implements View.OnClickListener {
    /**
     * The dialog is the only state; this button never touches the stored history.
     */
    private final ContentDialog dialog;

    public KeepHistoryClickListener(ContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog, so the history and its view stay as they were.
        dialog.dismiss();
    }
}
