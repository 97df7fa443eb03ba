/*
 * Load callback for the comic details page interstitial ad. When the ad network returns at least
 * one ad, it shows the first one on the details activity with sound on and orientation matched to
 * the activity, then records the impression. Request counts and errors are ignored.
 */
package app.comic.listener;

import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;
import java.util.Objects;

import app.ads.AdRecorder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 详情页插屏广告加载回调
 */
public final class DetailsInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final ComicDetailsActivity detailsActivity;

    public DetailsInterstitialAdListener(ComicDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onRequestResult(int adNumber) {
        // no action
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> list) {
        // XOR with true negates the test, so loaded is false for a null or empty list and the
        // method returns without showing anything.
        boolean loaded = true ^ (list == null || list.isEmpty());
        if (!loaded) {
            return;
        }
        // Only the first ad is used; any others are dropped.
        KsInterstitialAd ksInterstitialAd = list.get(0);
        ComicDetailsActivity activity = detailsActivity;
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Landscape playback is chosen only when the activity requests exactly
        // SCREEN_ORIENTATION_LANDSCAPE; sensor or reverse landscape values count as portrait.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        Intrinsics.checkNotNullExpressionValue(playConfig, "KsVideoPlayConfig.Builde…APE)\n            .build()");
        ksInterstitialAd.showInterstitialAd(activity, playConfig);
        // Recorded after the show call under this fixed key. It is spelled as written, so anything
        // that reads it must use the same spelling.
        AdRecorder.record("comicDetialInstertitialAd");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only the message null check runs; a failed load is neither retried nor reported.
        Intrinsics.checkNotNullParameter(errorMsg, "s");
    }
}
