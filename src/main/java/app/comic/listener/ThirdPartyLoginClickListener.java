package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SafeActivity;

import app.base.dialog.ContentDialog;
import app.api.callback.SafeRequests;
import app.track.ClickTracker;

/**
 * 第三方登录按钮点击监听
 */
public final class ThirdPartyLoginClickListener implements View.OnClickListener {

    public final SafeActivity activity;
    public final String platform;
    public final ContentDialog dialog;

    public ThirdPartyLoginClickListener(SafeActivity activity, String platform, ContentDialog dialog) {
        this.activity = activity;
        this.platform = platform;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The labels must match these exact strings. Any other label logs nothing in and only
        // closes the dialog.
        if (platform.equals("微信")) {
            SafeRequests presenter = this.activity.presenter;
            if (presenter != null) {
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
