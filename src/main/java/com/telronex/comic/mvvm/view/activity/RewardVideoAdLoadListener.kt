/*
 * Handles a rewarded video ad for ComicDetailsActivity: once the ad loads, it shows the first ad
 * and listens to its playback. The constructor's index is the chapter to open afterwards, and
 * startReader is called with it when loading fails, the ad page closes or playback errors. A
 * negative index skips opening. The rewardType picks which decoded string resource is toasted when
 * playback starts and when the reward is verified.
 */
package com.telronex.comic.mvvm.view.activity

import android.content.Context
import android.widget.Toast
import app.ads.ToastUtils
import app.ads.AdRecorder
import app.ads.StringCodec
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.telronex.comic.R

/**
 * 广告加载监听
 */
internal class RewardVideoAdLoadListener(
    private val activity: ComicDetailsActivity,
    private val index: Int,
    private val rewardType: Int
) : KsLoadManager.RewardVideoAdListener {
    /**
     * A failed load still opens the chapter, so the reader does not depend on the ad.
     */
    override fun onError(code: Int, message: String) {
        if (index >= 0) activity.startReader(index)
    }

    override fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?) {
        // Only the first ad is used; a null or empty list shows nothing and never calls
        // startReader.
        if (adList != null && adList.size > 0) {
            val ksRewardVideoAd = adList[0]
            ksRewardVideoAd.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                override fun onAdClicked() {

                }

                // Closing the ad page opens the chapter whether or not the reward was verified.
                override fun onPageDismiss() {
                    if (index >= 0) activity.startReader(index)
                }

                override fun onVideoPlayError(code: Int, extra: Int) {
                    if (index >= 0) activity.startReader(index)
                }

                override fun onVideoPlayEnd() {

                }

                override fun onVideoPlayStart() {
                    // Types 0 and 1 reuse the shared toast, type 2 builds a fresh one, and other
                    // values show nothing.
                    when (rewardType) {
                        0 -> showToast(activity, activity.getString(R.string.main_ad_1), Toast.LENGTH_LONG)
                        1 -> showToast(activity, activity.getString(R.string.main_ad_2), Toast.LENGTH_LONG)
                        2 -> showNewToast(activity, activity.getString(R.string.main_ad_3), Toast.LENGTH_LONG)
                    }
                }

                override fun onVideoSkipToEnd(playDuration: Long) {

                }

                override fun onRewardVerify() {
                    // Only type 0 announces the verified reward.
                    when (rewardType) {
                        0 -> showToast(activity, activity.getString(R.string.main_ad_4), Toast.LENGTH_LONG)
                    }
                }

                override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {

                }
            })
            // The interaction listener is attached before showing, so every playback callback
            // reaches it.
            ksRewardVideoAd.showRewardVideoAd(activity, null)
            // For type 2 the "freeVideoAd" event is recorded as soon as the ad is shown, not when
            // the reward is verified.
            if (rewardType == 2) AdRecorder.recordEvent("freeVideoAd")
        }
    }

    override fun onRequestResult(adNumber: Int) {

    }

    /**
     * 复用同一个 Toast 显示提示
     */
    private fun showToast(context: Context, text: String?, duration: Int) {
        // Resource text is decoded first; a null text or an empty decoded result skips the toast.
        val message = if (text != null) StringCodec.decodeWithSalt(text, "") else ""
        if (message != "") {
            // ToastUtils.toast is shared across calls. It is created once, with the first context,
            // and afterwards only its duration and text are updated before it is shown again.
            if (ToastUtils.toast == null) {
                ToastUtils.toast = Toast.makeText(context, message, duration)
            }
            ToastUtils.toast?.duration = duration
            ToastUtils.toast?.setText(message)
            ToastUtils.toast?.show()
        }
    }

    /**
     * 每次新建 Toast 显示提示
     */
    private fun showNewToast(context: Context, text: String?, duration: Int) {
        val message = if (text != null) StringCodec.decodeWithSalt(text, "") else ""
        if (message != "") {
            // Unlike showToast, this builds its own Toast on each call and leaves the shared
            // ToastUtils.toast untouched.
            val toast: Toast = Toast.makeText(context, message, duration)
            toast.duration = duration
            toast.setText(message)
            toast.show()
        }
    }
}
