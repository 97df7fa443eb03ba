package app.comic.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SetUpActivity;

import app.base.dialog.ContentDialog;

/**
 * The logout dialog's confirm button: asks the server to sign out (the settings screen's onObject
 * then clears the local sign-in) and closes the dialog.
 */
public final class SetUpClickListener implements View.OnClickListener {

    public final SetUpActivity activity;
    public final ContentDialog dialog;

    public SetUpClickListener(SetUpActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes at once. The local sign-in stays until the answer reaches onObject.
        activity.settingsViewModel.logout();
        dialog.dismiss();
    }
}
