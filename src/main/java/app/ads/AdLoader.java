package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.base.core.config.AdConfig;
import app.comic.main.data.ChapterCache;
import adkit.SceneHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {
    public static KsLoadManager loadManager;

    public static final void loadRewardVideoAd(Context context, int i, KsLoadManager.RewardVideoAdListener rewardVideoAdListener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        int i2 = context.getSharedPreferences("adReadUnlock", 0).getInt("adReadUnlock", 0);
        int i3 = context.getSharedPreferences("adReadUnlockComic", 0).getInt("adReadUnlockComic", 0);
        long j2 = 7411000370L;
        if (i != 1) {
            if (i == 2) {
                j2 = 7411000360L;
            } else if (i == 3) {
                AdRecorder.track("freeVideoAd");
                if (i3 == 0) {
                    j2 = 7411000320L;
                } else if (i3 == 1) {
                    j2 = 7411000322L;
                }
            }
        } else {
            AdRecorder.track("readVideoAdByUnlock");
            if (i2 == 1) {
                j2 = 7411000372L;
            }
        }
        KsScene scene = SceneHelper.createScene(j2);
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager ksLoadManager = loadManager;
        Intrinsics.checkNotNull(ksLoadManager);
        Intrinsics.checkNotNull(rewardVideoAdListener);
        ksLoadManager.loadRewardVideoAd(scene, rewardVideoAdListener);
        if (i != 1) {
            if (i == 3) {
                if (i3 + 1 > 1) {
                    i3 = 0;
                } else {
                    i3++;
                }
                SharedPreferences.Editor edit = context.getSharedPreferences("adReadUnlockComic", 0).edit();
                edit.putInt("adReadUnlockComic", i3);
                edit.apply();
            }
        } else {
            if (i2 + 1 > 1) {
                i2 = 0;
            } else {
                i2++;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("adReadUnlock", 0).edit();
            edit.putInt("adReadUnlock", i2);
            edit.apply();
        }
    }

    public static final void loadSplashAd(Context context, KsLoadManager.SplashScreenAdListener splashScreenAdListener) {
        AdRecorder.track("launcherAd");
        Intrinsics.checkNotNull(context);
        AdConfig adConfig = AdConfig.INSTANCE;
        String splashKey = AdConfig.splashCountKey;
        int i = context.getSharedPreferences(splashKey, 0).getInt(splashKey, 0);
        int i2 = context.getSharedPreferences("adsplashNum", 0).getInt("adsplashNum", 0);
        long j = AdConfig.defaultSplashPosId;
        ChapterCache appState = ChapterCache.INSTANCE;
        if (ChapterCache.launchType.length() > 0) {
            j = 7411000374L;
        } else {
            if (i > 0) {
                // Rotate through four splash positions on later launches
                j = 7411000331L;
                if (i2 != 0) {
                    if (i2 == 1) {
                        j = 7411000332L;
                    } else if (i2 == 2) {
                        j = 7411000333L;
                    } else if (i2 == 3) {
                        j = 7411000334L;
                    }
                }
                if (i2 + 1 > 3) {
                    i2 = 0;
                } else {
                    i2++;
                }
                SharedPreferences.Editor edit = context.getSharedPreferences("adsplashNum", 0).edit();
                edit.putInt("adsplashNum", i2);
                edit.apply();
            }
        }
        KsScene scene = SceneHelper.createScene(j);
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager ksLoadManager = loadManager;
        Intrinsics.checkNotNull(ksLoadManager);
        Intrinsics.checkNotNull(splashScreenAdListener);
        ksLoadManager.loadSplashScreenAd(scene, splashScreenAdListener);
        String countKey = AdConfig.splashCountKey;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countKey, "title");
        SharedPreferences.Editor edit = context.getSharedPreferences(countKey, 0).edit();
        edit.putInt(countKey, i + 1);
        edit.apply();
    }

    public static final void loadInterstitialAd(Activity activity, int i, KsLoadManager.InterstitialAdListener interstitialAdListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitialAdListener, "adListener");
        if (i == 2) {
            int i2 = activity.getSharedPreferences("adCategory", 0).getInt("adCategory", 0);
            KsScene scene = SceneHelper.createScene((i2 == 0 || i2 != 1) ? 7411000328L : 7411000329L);
            if (loadManager == null) {
                loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager ksLoadManager = loadManager;
            if (ksLoadManager != null) {
                ksLoadManager.loadInterstitialAd(scene, interstitialAdListener);
            }
            if (i2 + 1 > 1) {
                i2 = 0;
            } else {
                i2++;
            }
            SharedPreferences.Editor edit = activity.getSharedPreferences("adCategory", 0).edit();
            edit.putInt("adCategory", i2);
            edit.apply();
        } else if (i == 3) {
            int i3 = activity.getSharedPreferences("adFree", 0).getInt("adFree", 0);
            KsScene scene2 = SceneHelper.createScene((i3 == 0 || i3 != 1) ? 7411000341L : 7411000342L);
            if (loadManager == null) {
                loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager ksLoadManager2 = loadManager;
            if (ksLoadManager2 != null) {
                ksLoadManager2.loadInterstitialAd(scene2, interstitialAdListener);
            }
            if (i3 + 1 > 1) {
                i3 = 0;
            } else {
                i3++;
            }
            SharedPreferences.Editor edit = activity.getSharedPreferences("adFree", 0).edit();
            edit.putInt("adFree", i3);
            edit.apply();
        }
    }
}
