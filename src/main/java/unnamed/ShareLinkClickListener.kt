/*
 * Handles a click in one of two ways picked by kind, and logs the click with ClickTracker first in
 * both. Kind 0 copies a fixed link to the clipboard, shows a toast with a decoded string resource,
 * and opens the same link with a view intent. Kind 1 closes the dialog.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.telronex.comic.R
import com.telronex.comic.mvvm.view.activity.MainActivity
import app.track.ClickTracker
import app.base.dialog.ContentDialog
import app.ads.StringCodec
import app.ads.ToastUtils

/**
 * kind decides what target must be: MainActivity for 0 and ContentDialog for 1. Any other kind
 * throws NullPointerException.
 */
class ShareLinkClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Tracking runs before the cast, so a target of the wrong type still logs the
                // click before failing with ClassCastException.
                ClickTracker.trackClick(v)
                (target as MainActivity)
                        .run {
                            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText("Label", "https://at.umtrack.com/H1rauC")
                            clipboardManager.setPrimaryClip(clipData)
                            val tip: String? = this.resources.getString(R.string.tip_clip)
                            // The resource text is decoded with StringCodec before it is shown,
                            // and a null lookup falls back to an empty message.
                            ToastUtils.showToast(this, if (tip != null) StringCodec.decodeWithSalt(tip, "") else "")
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://at.umtrack.com/H1rauC")))
                        }
            }
            1 -> {
                ClickTracker.trackClick(v)
                (target as ContentDialog).dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
