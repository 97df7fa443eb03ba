/*
 * Receives the result of an interstitial ad request for a CategoryActivity. On error it tells the
 * activity. On success it stores the first returned ad on the activity and shows it at once.
 */
package app.comic.listener;

import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.telronex.comic.mvvm.view.activity.CategoryActivity;

import java.util.List;

/**
* 获取快手插屏推广位响应监听
*/
public final class CategoryAdListener implements KsLoadManager.InterstitialAdListener {
    /**
     * The activity both receives the loaded ad in its interstitialAd field and hosts its display.
     */
    public final CategoryActivity activity;

    public CategoryAdListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // No ad is stored on error; the activity decides how to react.
        this.activity.onInterstitialAdError();
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> list) {
        //广告返回
        if (list != null) {
            if(!list.isEmpty()){
                // Only the first ad is used. A null or empty list shows nothing.
                activity.interstitialAd = list.get(0);
                KsInterstitialAd interstitialAd = activity.interstitialAd;

                // 0 为横屏方向
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build();

                // Sound is enabled. Landscape display is chosen only when the requested
                // orientation is exactly SCREEN_ORIENTATION_LANDSCAPE.
                interstitialAd.showInterstitialAd(activity, config);
            }
        }
    }
}
