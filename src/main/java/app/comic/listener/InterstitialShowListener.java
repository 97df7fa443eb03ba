package app.comic.listener;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * Shows the first interstitial ad that loads over a screen, in landscape when the screen is locked
 * to landscape; load errors show nothing. Subclasses name the screen.
 */
public abstract class InterstitialShowListener implements KsLoadManager.InterstitialAdListener {

    /** The screen to show the ad over; null when it is gone. */
    public abstract Activity screen();

    /** Called with the ad before it is shown. */
    public void onAdLoaded(KsInterstitialAd ad) {
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> adList) {
        Activity activity = screen();
        // No ads, or a screen that is gone or finishing, shows nothing. onAdLoaded is not called
        // then.
        if (adList == null || adList.isEmpty() || activity == null || activity.isFinishing()) {
            return;
        }
        // Only the first ad is used, and the rest are dropped.
        KsInterstitialAd ad = adList.get(0);
        onAdLoaded(ad);
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        ad.showInterstitialAd(activity, config);
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRequestResult(int adNumber) {
    }
}
