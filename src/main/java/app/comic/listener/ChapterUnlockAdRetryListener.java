/*
 * Reward video callback with the same body as ChapterUnlockAdListener. A verified reward sends the
 * stored position to the activity's reward handler, and every other ad event does nothing.
 */
package app.comic.listener;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 章节解锁激励视频广告回调
 */
public final class ChapterUnlockAdRetryListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final ComicReadActivityV2 activity;
    public final int position;

    public ChapterUnlockAdRetryListener(ComicReadActivityV2 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRewardVerify() {
        // Calls the same handler as the other unlock listener, so a reward earned here unlocks the
        // chapter the same way.
        ComicReadActivityV2.handleRewardStep(activity, position);
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onPageDismiss() {}

    @Override
    public void onRewardStepVerify(int remainCount, int totalCount) {}

    @Override
    public void onVideoPlayEnd() {}

    @Override
    public void onVideoPlayError(int code, int extra) {}

    @Override
    public void onVideoPlayStart() {}

    @Override
    public void onVideoSkipToEnd(long skipTimeMs) {}
}
