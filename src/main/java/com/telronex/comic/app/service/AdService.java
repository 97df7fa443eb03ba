package com.telronex.comic.app.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.telronex.comic.mvvm.view.activity.MainActivity;

import java.util.List;

import adkit.SceneHelper;
import app.ads.AdLoader;
import app.base.core.config.AdConfig;
import app.comic.listener.ShelfInterstitialAdListener;
import app.comic.main.data.ChapterCache;

/**
 * The ad service the main screen binds to; its binder shows the screen's ads, and it preloads the
 * reward videos the reader asks for by the "AdAtion" broadcast.
 */
public class AdService extends Service {

    /** Shows an ad of a kind on a screen: kind 1 is the main screen's (bookshelf) interstitial. */
    public class AdBinder extends Binder {
        public void showAd(Activity activity, int kind) {
            // Only kind 1 on a MainActivity that isn't finishing loads anything; any other call
            // does nothing.
            if (kind == 1 && activity instanceof MainActivity && !activity.isFinishing()) {
                // The load manager is made on first use and kept in AdLoader for later calls.
                if (AdLoader.loadManager == null) {
                    AdLoader.loadManager = KsAdSDK.getLoadManager();
                }
                AdLoader.loadManager.loadInterstitialAd(SceneHelper.buildScene(AdConfig.shelfInterstitialPosId),
                        new ShelfInterstitialAdListener((MainActivity) activity));
            }
        }
    }

    /**
     * One binder instance serves every client that binds.
     */
    private final AdBinder binder = new AdBinder();

    /** Type 3 preloads the chapter-unlock video (the reader's step 1), 1 and 2 the free video (step 3). */
    private final BroadcastReceiver adReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other type, or none (0), preloads the free video.
            boolean unlock = intent.getIntExtra("type", 0) == 3;
            AdLoader.loadRewardVideoAd(context, unlock ? 1 : 3, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                    // An empty or null result keeps the ad loaded before.
                    if (adList == null || adList.isEmpty()) return;
                    // Only the first ad is kept, and it replaces any ad loaded before.
                    if (unlock) ChapterCache.unlockAd = adList.get(0);
                    else ChapterCache.rewardAd = adList.get(0);
                }
            });
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // RECEIVER_NOT_EXPORTED takes only broadcasts sent from within this app.
        registerReceiver(adReceiver, new IntentFilter("AdAtion"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the receiver must be unregistered exactly once.
        unregisterReceiver(adReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
