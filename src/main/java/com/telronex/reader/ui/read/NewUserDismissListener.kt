package com.telronex.reader.ui.read

import android.content.DialogInterface
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2

/** Once the new-user dialog is closed it is not shown again when the reader comes back. */
class NewUserDismissListener(private val activity: ComicReadActivityV2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Runs however the dialog closes, including the back key and an outside tap.
        activity.showNewUserDialog = false
    }
}
