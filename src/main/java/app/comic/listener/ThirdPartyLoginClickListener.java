package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SafeActivity;

import app.base.dialog.DismissAction;
import app.api.callback.ActionCallback;
import app.track.ClickTracker;

/**
 * 第三方登录按钮点击监听
 */
public final class ThirdPartyLoginClickListener implements View.OnClickListener {

    public final SafeActivity activity;
    public final String platform;
    public final DismissAction callback;

    public ThirdPartyLoginClickListener(SafeActivity activity, String platform, DismissAction callback) {
        this.activity = activity;
        this.platform = platform;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        String str = this.platform;
        // The labels must match these exact strings. Any other label logs nothing in and only
        // closes the dialog.
        if (str.equals("微信")) {
            ActionCallback presenter_new = this.activity.presenter;
            if (presenter_new != null) {
                presenter_new.unbind("wechat");
            }
        } else if (str.equals("QQ")) {
            ActionCallback presenter_new2 = this.activity.presenter;
            if (presenter_new2 != null) {
                presenter_new2.unbind("qq");
            }
        }
        // Runs on every path, even when the presenter is null or the label is not known.
        this.callback.dismiss();
    }
}
