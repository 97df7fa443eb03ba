/*
 * Listener for a rewarded video played from the comic details screen. Dismissing the ad page and a
 * playback error both call startReader with the stored position, so the reader opens whether the
 * video finished or failed; play start shows a toast with a decoded tip, and every other event is
 * ignored.
 */
package app.comic.listener;

import com.telronex.comic.R;
import android.widget.Toast;

import app.ads.StringCodec;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final int position;
    public final ComicDetailsActivity activity;

    public RewardAdListener(ComicDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onPageDismiss() {
        int position = this.position;
        // A negative position skips opening the reader.
        if (position >= 0) {
            this.activity.startReader(position);
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        int position = this.position;
        if (position >= 0) {
            this.activity.startReader(position);
        }
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onVideoPlayStart() {
        Objects.requireNonNull(this.activity);
        String stringWithSalt = activity.getString(R.string.reward_video_tip);
        String templet = "";
        if (stringWithSalt != null) {
            templet = StringCodec.decodeWithSalt(stringWithSalt, "");
        }
        // The toast is shown only when the decoded tip text is not empty; a null resource string
        // also yields no toast.
        if (!Intrinsics.areEqual(templet, "")) {
            Toast toast = Toast.makeText(this.activity, templet, Toast.LENGTH_LONG);
            Intrinsics.checkNotNullExpressionValue(toast, "toast");
            // Duration and text are set again after makeText, leaving a long toast that shows the
            // tip.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(templet);
            toast.show();
        }
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {

    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }

}
