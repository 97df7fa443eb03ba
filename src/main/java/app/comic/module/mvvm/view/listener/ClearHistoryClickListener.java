/*
 * Handles the confirming button of the clear-history dialog. It empties the tag view, calls the
 * activity's saveHistory, hides the history card and dismisses the dialog. The activity and dialog
 * are both passed in and kept for the listener's lifetime.
 */
package app.comic.module.mvvm.view.listener;

import android.view.View;

import com.telronex.comic.mvvm.view.activity.SearchActivity;

import java.util.Collections;

import app.base.dialog.ContentDialog;
import app.comic.module.databinding.ActivitySearchBinding;

/** The clear-history dialog's confirming button: empties the search history, hides it and closes the dialog. */
public final class ClearHistoryClickListener implements View.OnClickListener {
    private final SearchActivity activity;
    private final ContentDialog dialog;

    public ClearHistoryClickListener(SearchActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivitySearchBinding binding = activity.getBinding();
        // The tags are emptied before saveHistory is called, and the card is hidden only after
        // that call returns.
        binding.tagView.setTags(Collections.emptyList());
        activity.saveHistory();
        binding.llHistory.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
