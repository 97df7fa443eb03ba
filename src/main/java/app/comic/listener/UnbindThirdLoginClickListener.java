package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SafeActivity;

import app.base.dialog.ContentDialog;
import app.api.callback.SafeRequests;
import app.track.ClickTracker;

/**
 * The unbind dialog's confirm button: unbinds the platform's third-party login (微信 or QQ).
 */
public final class UnbindThirdLoginClickListener implements View.OnClickListener {

    public final SafeActivity activity;
    public final String platform;
    public final ContentDialog dialog;

    public UnbindThirdLoginClickListener(SafeActivity activity, String platform, ContentDialog dialog) {
        this.activity = activity;
        this.platform = platform;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every tap is recorded, whatever the label.
        ClickTracker.trackClick(view);
        // The labels must match these exact strings. Any other label unbinds nothing and only
        // closes the dialog.
        if (platform.equals("微信")) {
            SafeRequests presenter = this.activity.presenter;
            if (presenter != null) {
                // The label 微信 is sent to the server as "wechat", and QQ as "qq".
                presenter.unbind("wechat");
            }
        } else if (platform.equals("QQ")) {
            SafeRequests presenter = this.activity.presenter;
            if (presenter != null) {
                presenter.unbind("qq");
            }
        }
        // Runs on every path, even when the presenter is null or the label is not known.
        this.dialog.dismiss();
    }
}
