// Stand-in for the Kuaishou ad SDK's rewarded video (com.kwad.sdk.api.KsRewardVideoAd): a full-screen dialog that "plays" for a while, then rewards.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    /** How long the video "plays" before it ends and the reward is verified. */
    public static final long PLAY_MS = 15000L;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Plays the video: start, and after PLAY_MS the end and the reward. Closing the page before the
     * end forfeits the reward; closing it always reports the page dismissed.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        // Unlike the SDK, config is ignored here, so sound and landscape settings have no effect.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }
        };
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(AdView.create(activity, "Close", () -> {
            if (listener != null) listener.onAdClicked();
        }, dialog::dismiss));
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            if (listener != null) listener.onPageDismiss();
        });
        dialog.show();
        if (listener != null) listener.onVideoPlayStart();
        handler.postDelayed(end, PLAY_MS);
    }
}
