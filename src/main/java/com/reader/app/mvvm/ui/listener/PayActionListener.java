/*
 * Closes the wallet screen's pay dialog when its button is clicked, reading the dialog from the
 * activity at click time.
 */
package com.reader.app.mvvm.ui.listener;

import android.view.View;

import com.reader.app.mvvm.ui.dialog.MessageDialog;
import com.telronex.comic.mvvm.view.activity.WalletActivity;

/** The pay-success dialog's button: closes the dialog. */
public final class PayActionListener implements View.OnClickListener {
    private final WalletActivity activity;

    public PayActionListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MessageDialog dialog = activity.payDialog;
        // Nothing happens if the activity holds no dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
