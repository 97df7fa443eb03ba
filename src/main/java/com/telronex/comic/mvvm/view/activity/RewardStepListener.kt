package com.telronex.comic.mvvm.view.activity

import app.comic.listener.ChapterUnlockAdListener
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd

/**
 * A reward video loaded for the reader: the first ad plays, and its reward is handled for [step]
 * (1 unlock the chapter, 2 double the task reward, 3 the free-comic video). Without an ad nothing plays.
 */
class RewardStepListener(private val activity: ComicReadActivityV2, private val step: Int) : KsLoadManager.RewardVideoAdListener {
    /**
     * Load errors are ignored: the reader gets neither the video nor its reward.
     */
    override fun onError(code: Int, msg: String) {}

    override fun onRequestResult(adNumber: Int) {}

    override fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?) {
        // With a null or empty list the method returns silently and nothing plays.
        val ad = adList?.firstOrNull() ?: return
        ad.setRewardAdInteractionListener(ChapterUnlockAdListener(activity, step))
        ad.showRewardVideoAd(activity, null)
    }
}
