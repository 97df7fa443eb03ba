package com.telronex.reader.ui.read

import android.view.View
import app.ads.ComicReadHelper
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2

/** The reader's "log in to read" dialog: a tap closes it and opens the login screen. */
class LoginClickListener(private val activity: ComicReadActivityV2) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog may already be null. It is dismissed before the login screen starts, so it
        // does not stay over the reader.
        activity.loginDialog?.dismiss()
        ComicReadHelper.login(activity)
    }
}
