package app.ads

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Short notices. Every call may come from any thread: the toast is shown on the main thread.
 * Text notices share one [toast], so a new text replaces the one on screen. Empty text shows
 * nothing. The calls without a Context use the application given to [init].
 */
object ToastUtils {
    /** The shared toast (also reused by screens that show their own notices). */
    @JvmField
    var toast: Toast? = null

    private var appContext: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        appContext = application
    }

    @JvmStatic
    fun show(text: String?) = post(null, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context, text: String?) = post(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(text: String?) = post(null, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(text: String?) = post(null, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(context: Context, text: String?) = post(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastLong(context: Context, text: String?) = post(context, text, Toast.LENGTH_LONG)

    @JvmStatic
    fun showMessage(text: String?) = post(null, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showError(text: String?) = post(null, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWarning(context: Context, text: String?) = post(context, text, Toast.LENGTH_SHORT)

    /** A notice with an icon (drawable [resId]) above the text. */
    @JvmStatic
    fun showResId(context: Context, resId: Int, text: String?) {
        if (text.isNullOrEmpty()) return
        // The icon notice builds its own toast each time, so it never replaces the shared text
        // toast.
        val ctx = context.applicationContext
        runOnMain {
            val view = TextView(ctx)
            view.text = text
            view.gravity = Gravity.CENTER
            view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
            val iconToast = Toast(ctx)
            iconToast.duration = Toast.LENGTH_SHORT
            @Suppress("DEPRECATION")
            iconToast.view = view
            iconToast.setGravity(Gravity.CENTER, 0, 0)
            iconToast.show()
        }
    }

    private fun post(context: Context?, text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        // Without a context and before init, the notice is dropped. The application context keeps
        // a screen from being held by the toast.
        val ctx = (context ?: appContext)?.applicationContext ?: return
        runOnMain {
            // The first notice creates the shared toast with its context; later notices reuse it,
            // changing only duration and text.
            val shared = toast ?: Toast.makeText(ctx, text, duration).also { toast = it }
            shared.duration = duration
            shared.setText(text)
            shared.show()
        }
    }

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the toast shows at once; elsewhere it is queued and appears after the
        // caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
