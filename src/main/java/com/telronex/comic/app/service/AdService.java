package com.telronex.comic.app.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.kwad.sdk.api.KsAdSDK;
import com.telronex.comic.mvvm.view.activity.MainActivity;

import adkit.SceneHelper;
import app.ads.AdLoader;
import app.base.core.config.AdConfig;
import app.comic.listener.ShelfInterstitialAdListener;

/**
 * The ad service the main screen binds to; its binder shows the screen's ads.
 */
public class AdService extends Service {

    /** Shows an ad of a kind on a screen: kind 1 is the main screen's (bookshelf) interstitial. */
    public class SipBinder extends Binder {
        public void showAd(Activity activity, int kind) {
            if (kind == 1 && activity instanceof MainActivity && !activity.isFinishing()) {
                if (AdLoader.loadManager == null) {
                    AdLoader.loadManager = KsAdSDK.getLoadManager();
                }
                AdLoader.loadManager.loadInterstitialAd(SceneHelper.buildScene(AdConfig.shelfInterstitialPosId),
                        new ShelfInterstitialAdListener((MainActivity) activity));
            }
        }
    }

    private final SipBinder binder = new SipBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
