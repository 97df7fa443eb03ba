package unnamed;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.base.core.navigation.ActivityNavigator;
import app.base.dialog.ContentDialog;

/**
 * A button of the security screen's bound-mobile dialog: button 0 (confirm) opens the change-mobile
 * screen, button 1 (cancel) only closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int which;
    public final ContentDialog dialog;

    public DialogClickListener(int which, ContentDialog dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0 only closes the dialog.
        if (which == 0) {
            ActivityNavigator.navigateTo(SafeChangeBindMobileActivity.class);
        }
        // The dialog closes after either button; for confirm, only after the navigation call.
        dialog.dismiss();
    }
}
