package com.app.comic.mvvm.view.listener;

import android.content.Context;
import android.view.View;

import com.telronex.comic.mvvm.model.bean.dto.DaoSession;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;

import app.base.dialog.ContentDialog;
import app.main.comic.data.db.DbManager;

/**
 * The clear-cache dialog's confirm button: empties what the settings screen counts as cache (the
 * reading history in the database and the saved search history), shows the new size and closes
 * the dialog.
 */
public final class CacheClearClickListener implements View.OnClickListener {

    public final SetUpActivity activity;
    public final ContentDialog dialog;

    public CacheClearClickListener(SetUpActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DaoSession session = DbManager.session;
        // DbManager.session can be null, and then only the search history is cleared.
        if (session != null) {
            session.getDtoComicHistoryDao().deleteAll();
            // gives the freed pages back, so the database file shrinks to its empty size
            session.getDatabase().execSQL("VACUUM");
        }
        // The file name has to match the one the search screen writes to, or this clears a
        // different, empty file.
        activity.getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().clear().apply();
        // Runs after both clears, so the shown size reflects the emptied stores.
        activity.updateCacheSize();
        dialog.dismiss();
    }
}
