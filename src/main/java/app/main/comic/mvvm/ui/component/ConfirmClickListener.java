/*
 * Click handler built with the screen, the reason text and the dialog, so the reason sent is the
 * one given when the listener was created.
 */
package app.main.comic.mvvm.ui.component;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SafeCancelActivity;

import app.api.callback.AccountCanceller;
import app.base.dialog.ContentDialog;

/**
 * The account-cancel dialog's confirm button: sends the cancel request with the user's reason and
 * closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final SafeCancelActivity activity;
    public final String reason;
    public final ContentDialog dialog;

    public ConfirmClickListener(SafeCancelActivity activity, String reason, ContentDialog dialog) {
        this.activity = activity;
        this.reason = reason;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If the screen has no view model, no request is sent, but the dialog below is still
        // dismissed either way.
        AccountCanceller viewModel = activity.getSafeCancelViewModel();
        if (viewModel != null) {
            viewModel.cancelAccount(reason);
        }
        dialog.dismiss();
    }
}
