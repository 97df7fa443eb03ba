/*
 * When a dialog in the comic reading activity is cancelled, this listener dismisses the activity's
 * loginDialog if one is set.
 */
package app.comic.listener;

import android.content.DialogInterface;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import app.base.dialog.ContentDialog;

/**
 * 漫画阅读界面 对话框取消监听
 */
public final class ComicReadCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivityV2 activity;

    public ComicReadCancelListener(ComicReadActivityV2 readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is read at cancel time rather than at construction, so a dialog assigned later
        // is still found; null means nothing to dismiss.
        ContentDialog loginDialog = this.activity.loginDialog;
        if (loginDialog != null)
            loginDialog.dismiss();
    }

}
