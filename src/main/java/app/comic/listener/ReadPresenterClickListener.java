package app.comic.listener;

import android.view.View;

import app.track.ClickTracker;
import app.base.dialog.ContentDialog;

/**
 * Click handler that records the click and dismisses the given action.
 */
public final class ReadPresenterClickListener implements View.OnClickListener {

    public final ContentDialog presenter;


    public ReadPresenterClickListener(ContentDialog presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void onClick(View p0) {
        ClickTracker.onViewClick(p0);
        // The click is tracked before dismissing.
        presenter.dismiss();
    }
}
