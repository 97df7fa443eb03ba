// Stand-in for the Kuaishou ad SDK's ad loader (com.kwad.sdk.api.KsLoadManager): loads answer "no ad" unless a test handed one in.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every load takes its ads from KsAdSDK.testAds instead of requesting them from the ad network as
 * the SDK does, and the scene's posId and width are ignored.
 */
public class KsLoadManager {
    /** The SDK's error code and message for a request that found no ad. */
    public static final int ERROR_NO_AD = 40003;
    public static final String ERROR_NO_AD_MSG = "no ad";

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<? extends KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    KsLoadManager() {
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> ads = take(KsInterstitialAd.class, scene.adNum);
        post(() -> {
            if (ads.isEmpty()) {
                listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG);
            } else {
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = take(KsRewardVideoAd.class, scene.adNum);
        post(() -> {
            if (ads.isEmpty()) {
                listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG);
            } else {
                listener.onRequestResult(ads.size());
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        List<KsSplashScreenAd> ads = take(KsSplashScreenAd.class, 1);
        post(() -> {
            if (ads.isEmpty()) {
                listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG);
            } else {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(ads.get(0));
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        List<KsFeedAd> ads = take(KsFeedAd.class, scene.adNum);
        post(() -> {
            if (ads.isEmpty()) {
                listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG);
            } else {
                listener.onFeedAdLoad(ads);
            }
        });
    }

    /** Takes up to max waiting test ads of the kind, in the order they were handed in. */
    private static <T> List<T> take(Class<T> kind, int max) {
        List<T> ads = new ArrayList<>();
        synchronized (KsAdSDK.testAds) {
            Iterator<Object> it = KsAdSDK.testAds.iterator();
            while (it.hasNext() && ads.size() < max) {
                Object ad = it.next();
                if (kind.isInstance(ad)) {
                    ads.add(kind.cast(ad));
                    it.remove();
                }
            }
        }
        return ads;
    }

    /** Like the SDK, answers later on the main thread, never inside the load call. */
    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
