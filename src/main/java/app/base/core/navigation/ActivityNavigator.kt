/*
 * Tracks live activities so that screens can be opened from anywhere. Created and resumed
 * activities move to the end of a list, and destroyed ones leave it. Each launch starts from the
 * last activity in that list that is not finishing. With no such activity it falls back to the
 * application, adding NEW_TASK. Before init, nothing starts.
 */
package app.base.core.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens screens without a Context at hand: it keeps the live activities (through the
 * application's lifecycle callbacks, registered by [init]) and starts from the one last resumed.
 * Every start and navigate name is the same call, with optional extras.
 */
object ActivityNavigator : Application.ActivityLifecycleCallbacks {
    /**
     * The object itself, for Java callers that expect an instance.
     */
    @JvmField
    val instance: ActivityNavigator = this

    private var application: Application? = null
    /**
     * Each activity appears at most once, because every add is preceded by a remove.
     */
    private val live = ArrayList<Activity>()

    /** The live activities, the last resumed one last. */
    val activities: List<Activity> get() = ArrayList(live)

    /** Starts tracking activities; later calls with the same application do nothing. */
    @JvmStatic
    fun init(application: Application) {
        // Compares by identity. A different application clears the list and registers these
        // callbacks on it.
        if (this.application === application) return
        this.application = application
        live.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Matches the exact class only, not subclasses.
     */
    @JvmStatic
    fun isRunning(cls: Class<out Activity>): Boolean = live.any { it.javaClass == cls && !it.isFinishing }

    @JvmStatic
    fun navigate(cls: Class<out Activity>) = launch(cls, null)

    @JvmStatic
    fun navigate(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun navigateTo(cls: Class<out Activity>) = launch(cls, null)

    @JvmStatic
    fun navigateTo(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun start(cls: Class<out Activity>) = launch(cls, null)

    @JvmStatic
    fun start(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun startActivity(cls: Class<out Activity>) = launch(cls, null)

    @JvmStatic
    fun startActivity(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun open(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun startWithBundle(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    @JvmStatic
    fun startWithExtras(cls: Class<out Activity>, extras: Bundle?) = launch(cls, extras)

    private fun launch(cls: Class<out Activity>, extras: Bundle?) {
        // For example, with live [A, B] where B is finishing, the start goes from A. With no live
        // activity it goes from the application, and without init it returns silently.
        val from: Context = live.lastOrNull { !it.isFinishing } ?: application ?: return
        val intent = Intent(from, cls)
        if (extras != null) intent.putExtras(extras)
        // Starting an activity from a non-Activity context needs a new task.
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Remove-then-add moves the activity to the end, so the most recently created or resumed
        // one is last.
        live.remove(activity)
        live.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        live.remove(activity)
        live.add(activity)
    }

    /**
     * Dropping destroyed activities keeps the list from holding them.
     */
    override fun onActivityDestroyed(activity: Activity) {
        live.remove(activity)
    }

    /**
     * These do not reorder the list: a paused activity stays last until another one resumes.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
