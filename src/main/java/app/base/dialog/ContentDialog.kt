package app.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * A dialog showing [content] at [gravity] (Gravity.CENTER, Gravity.BOTTOM) over a dimmed screen.
 * create/setup/configure build it, show/display build it if needed and show it. By default the
 * back key and a touch outside both cancel it.
 */
class ContentDialog(context: Context, private val content: View, private val gravity: Int) {
    /** The Android dialog; its [Inner.cancelAction], when set, runs on the back key instead of cancelling. */
    val dialog = Inner(context)

    var onCancelListener: DialogInterface.OnCancelListener? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /** Whether the back key cancels the dialog. */
    var isCancelable = true

    /** The same setting as [isCancelable]. */
    var dialogIsCancelable: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    private var canceledOnTouchOutside = true
    private var built = false

    val isShowing: Boolean get() = dialog.isShowing

    fun setCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        isCancelable = cancelable
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean, cancelable: Boolean) {
        setCancelable(cancelable, canceledOnTouchOutside)
    }

    fun create() {
        // Window setup happens once; the listeners and cancel flags below are reapplied on every
        // create, so changes before show take effect.
        if (!built) {
            built = true
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            (content.parent as? ViewGroup)?.removeView(content)
            dialog.setContentView(content)
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(gravity)
                // Full width at the given gravity; the height follows the content.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        dialog.setOnCancelListener(onCancelListener)
        dialog.setOnDismissListener(onDismissListener)
        dialog.backCancels = isCancelable
        // a touch outside needs the platform's cancelable flag on; the back key is handled by Inner
        dialog.setCancelable(isCancelable || canceledOnTouchOutside)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun setup() = create()

    fun configure() = create()

    fun show() {
        create()
        // create still refreshes the flags; the dialog is not shown a second time.
        if (!dialog.isShowing) dialog.show()
    }

    fun display() = show()

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    class Inner(context: Context) : Dialog(context) {
        var cancelAction: Runnable? = null
        var backCancels = true

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            val action = cancelAction
            when {
                // A set cancelAction replaces cancelling entirely; the dialog stays until the
                // action closes it.
                action != null -> action.run()
                // With backCancels off, the back key does nothing, even when the platform flag is
                // on for touches outside.
                backCancels -> @Suppress("DEPRECATION") super.onBackPressed()
            }
        }
    }
}
