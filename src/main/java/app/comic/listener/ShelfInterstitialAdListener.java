/*
 * Load callback for the bookshelf interstitial ad on the main activity. With a non-empty result it
 * shows the first ad with sound on, in landscape only when the activity requests landscape, and
 * records the impression. Request counts and errors do nothing.
 */
package app.comic.listener;

import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.telronex.comic.mvvm.view.activity.MainActivity;

import java.util.List;
import java.util.Objects;

import app.ads.AdRecorder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 书架页插屏广告加载回调
 */
public final class ShelfInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final MainActivity mainActivity;

    public ShelfInterstitialAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRequestResult(int adNumber) {
        // no action
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> list) {
        // A null or empty list skips everything, including the record call.
        if (list != null && !list.isEmpty()) {
            KsInterstitialAd ksInterstitialAd = list.get(0);
            MainActivity activity = mainActivity;
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();
            Intrinsics.checkNotNullExpressionValue(playConfig, "KsVideoPlayConfig.Builde…APE)\n            .build()");
            ksInterstitialAd.showInterstitialAd(activity, playConfig);
            // Recorded under its own fixed key, spelled as written and separate from the details
            // page key.
            AdRecorder.record("shelfInstertitialAd");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only the message null check runs; a failed load just shows no ad.
        Intrinsics.checkNotNullParameter(errorMsg, "s");
    }
}
