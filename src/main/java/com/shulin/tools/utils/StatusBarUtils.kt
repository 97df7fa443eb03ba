package com.shulin.tools.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lays a screen out under a transparent status bar and pads a top view by the bar's height.
 */
object StatusBarUtils {
    /** Makes the status bar transparent with dark icons and pads [view] down by its height. */
    @JvmStatic
    fun setupStatusBar(activity: Activity, view: View?) {
        setTransparent(activity, true)
        // Replaces the top padding rather than adding to it, so a second call does not pad twice.
        view?.setPadding(view.paddingLeft, getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }

    /** The status bar height in pixels, 0 when the platform does not say. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier answers 0 when the resource does not exist, hence the 0 fallback.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Draws the window under a transparent status bar; [darkIcons] picks dark bar icons for a light page. */
    @JvmStatic
    fun setTransparent(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        // While the translucent flag is on, the transparent colour below has no effect, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The flags are assigned, not combined with earlier ones, so passing false turns dark
        // icons back off and drops any other UI flags set before.
        window.decorView.systemUiVisibility = flags
    }
}
