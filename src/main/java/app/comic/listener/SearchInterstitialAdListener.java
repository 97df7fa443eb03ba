/*
 * Ad-load callback for the search screen that shows an interstitial ad as soon as one arrives.
 * Only the first ad of a non-empty list is shown, in the search activity, with sound on and in
 * landscape only when the activity's requested orientation is landscape; a null or empty list,
 * load errors and request counts are ignored.
 */
package app.comic.listener;

import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.telronex.comic.mvvm.view.activity.SearchActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SearchInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final SearchActivity activity;

    public SearchInterstitialAdListener(SearchActivity searchActivity) {
        super();
        activity = searchActivity;
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> advList) {
        if (advList != null && !advList.isEmpty()) {
            KsInterstitialAd ksInterstitialAd = advList.get(0);
            SearchActivity activity = this.activity;
            Objects.requireNonNull(activity);
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build();
            Intrinsics.checkNotNullExpressionValue(config, "KsVideoPlayConfig.Builde\u2026APE)\n            .build()");
            ksInterstitialAd.showInterstitialAd(activity, config);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "s");
    }

    @Override
    public void onRequestResult(int adNumber) {
    }
}
