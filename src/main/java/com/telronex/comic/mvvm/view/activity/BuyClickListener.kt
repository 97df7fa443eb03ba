package com.telronex.comic.mvvm.view.activity

import android.view.View
import com.telronex.comic.R

/**
 * The buy dialog's other buttons. 1 (confirm) unlocks the chapter by a reward video instead of coins
 * (step 1). 2 (the auto-buy row) switches buying the following locked chapters without asking; the
 * change goes to the server with the next purchase from the dialog. 0 and 3 close the dialog.
 */
class BuyClickListener(private val which: Int, private val activity: ComicReadActivityV2) : View.OnClickListener {
    override fun onClick(v: View) {
        when (which) {
            1 -> {
                activity.buyDialog?.dismiss()
                activity.showRewardAd(1)
            }
            2 -> {
                // Both flags flip together. A second press restores autoBuy and clears
                // autoBuyChanged, so nothing is sent when the choice ends where it began.
                activity.autoBuy = !activity.autoBuy
                activity.autoBuyChanged = !activity.autoBuyChanged
                // The icon follows the new autoBuy value.
                activity.buyBinding.thumbnail.setImageResource(if (activity.autoBuy) R.mipmap.ic_selected_dark else R.mipmap.ic_selected_batch)
            }
            else -> activity.buyDialog?.dismiss()
        }
    }
}
