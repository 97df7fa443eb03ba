package com.telronex.comic.mvvm.view.activity

import android.view.View
import app.base.dialog.ContentDialog

/** The "add to shelf?" prompt on leaving the reader: 1 follows the comic, 0 does not; the reader closes either way. */
class TipsClickListener(private val which: Int, private val activity: ComicReadActivityV2, private val dialog: ContentDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Without a loaded comic or id nothing is followed, but the dialog still closes and the
        // reader still finishes.
        if (which == 1) activity.comic?.id?.let { activity.followViewModel.followComic(it) }
        dialog.dismiss()
        activity.finish()
    }
}
