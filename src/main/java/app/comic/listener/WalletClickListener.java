/*
 * Records the tap and closes the wallet activity's help dialog if one exists.
 */
package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.WalletActivity;

import app.base.dialog.ContentDialog;
import app.track.ClickTracker;

// 关闭钱包页的帮助弹窗
public final class WalletClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        ContentDialog helpDialog = activity.helpDialog;
        // The dialog field can be null, and in that case only the tap is tracked.
        if (helpDialog != null) {
            helpDialog.dismiss();
        }
    }

    public WalletClickListener(WalletActivity activity) {
        this.activity = activity;
    }
}
