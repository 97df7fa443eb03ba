package app.ads

import android.content.Context
import android.content.Intent
import app.base.core.navigation.ActivityNavigator
import com.telronex.comic.mvvm.view.activity.LoginSmsActivity

/**
 * Sign-in glue: where the app asks for a login ([login], [ensureLogin], [start], [goToLogin]) the
 * login screen opens.
 */
object ComicReadHelper {
    /** When a click-limited action last ran (the reader lets its reward ad run once in 3 s). */
    @JvmField
    var lastClickTime = 0L

    /** Opens the login screen from [context], or from the screen on top when there is none. */
    @JvmStatic
    fun login(context: Context?) {
        // With no context the navigator picks where to start from; if it has neither an activity
        // nor an application, nothing opens.
        if (context == null) ActivityNavigator.navigate(LoginSmsActivity::class.java)
        else context.startActivity(Intent(context, LoginSmsActivity::class.java))
    }

    /**
     * All three names are the same call as login.
     */
    @JvmStatic
    fun ensureLogin(context: Context?) = login(context)

    @JvmStatic
    fun start(context: Context?) = login(context)

    @JvmStatic
    fun goToLogin(context: Context?) = login(context)
}
