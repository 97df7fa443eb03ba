package app.comic.listener;

import android.view.View;

import app.base.dialog.ContentDialog;
import app.track.ClickTracker;

// 点击后关闭弹窗
public final class ActionClickListener2 implements View.OnClickListener {

    public final ContentDialog callback;

    public ActionClickListener2(ContentDialog callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        callback.dismiss();
    }
}
