package com.telronex.reader.common

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2

/**
 * The brightness panel's toggles. Which 0 switches the brightness between the system's (mode 0) and
 * the reader's own (mode 1, the seek bar's value); which 1 switches night mode. Each choice is kept in
 * the preferences of the same name ("brightnessMode", "night").
 */
class ModeToggleListener(private val which: Int, private val activity: ComicReadActivityV2) : View.OnClickListener {
    override fun onClick(v: View) {
        if (which == 0) {
            // Any mode other than 0 becomes 0.
            activity.brightnessMode = if (activity.brightnessMode == 0) 1 else 0
            activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).edit().putInt("brightnessMode", activity.brightnessMode).apply()
            val lp = activity.window.attributes
            // The value is brightness / 255, e.g. 128 gives about 0.50. BRIGHTNESS_OVERRIDE_NONE
            // hands control back to the system.
            lp.screenBrightness = if (activity.brightnessMode == 1) activity.brightness / 255.0f
            else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // Editing lp alone changes nothing until it is set back on the window.
            activity.window.attributes = lp
            activity.updateBrightnessIcon()
        } else {
            activity.nightMode = !activity.nightMode
            // apply() writes in the background; the new value is readable in memory at once.
            activity.getSharedPreferences("night", Context.MODE_PRIVATE).edit().putBoolean("night", activity.nightMode).apply()
            activity.applyNightMode()
        }
    }
}
