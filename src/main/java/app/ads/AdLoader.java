/*
 * Chooses which ad position id to request for reward-video, splash and interstitial ads, then
 * passes a scene built from that id to an SDK load manager. Alternation between positions survives
 * restarts in small SharedPreferences files, each holding one int counter under a key equal to its
 * file name. A method reads its counter, picks an id, starts the load, then advances the counter
 * and writes it back with apply(). The static loadManager is fetched from KsAdSDK on the first
 * request that finds it null and is reused after that.
 */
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
    /**
     * Shared by all three loaders; null until the first load request, when
     * KsAdSDK.getLoadManager() fills it.
     */
    public static KsLoadManager loadManager;

    public static final void loadRewardVideoAd(Context context, int adType, KsLoadManager.RewardVideoAdListener rewardVideoAdListener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        // Both counters are read up front even when the ad type uses neither; a missing value
        // reads as 0.
        int readUnlockIndex = context.getSharedPreferences("adReadUnlock", Context.MODE_PRIVATE).getInt("adReadUnlock", 0);
        int freeVideoIndex = context.getSharedPreferences("adReadUnlockComic", Context.MODE_PRIVATE).getInt("adReadUnlockComic", 0);
        // Kept for adType 1 when its counter is not 1, for any adType outside 1 to 3, and for type
        // 3 when its counter is neither 0 nor 1.
        long posId = 7411000370L;
        if (adType != 1) {
            if (adType == 2) {
                posId = 7411000360L;
            } else if (adType == 3) {
                AdRecorder.track("freeVideoAd");
                if (freeVideoIndex == 0) {
                    posId = 7411000320L;
                } else if (freeVideoIndex == 1) {
                    posId = 7411000322L;
                }
            }
        } else {
            AdRecorder.track("readVideoAdByUnlock");
            if (readUnlockIndex == 1) {
                posId = 7411000372L;
            }
        }
        KsScene scene = SceneHelper.createScene(posId);
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager ksLoadManager = loadManager;
        // These checks throw before the load if the SDK returned no manager or the listener is
        // null.
        Intrinsics.checkNotNull(ksLoadManager);
        Intrinsics.checkNotNull(rewardVideoAdListener);
        ksLoadManager.loadRewardVideoAd(scene, rewardVideoAdListener);
        // Counters advance only after the load request is issued, so a throw above leaves them
        // unchanged; type 2 and other types keep no counter.
        if (adType != 1) {
            if (adType == 3) {
                // Two-step cycle: a stored 0 becomes 1, and 1 or anything larger becomes 0, so
                // consecutive type-3 calls alternate between the first two ids.
                if (freeVideoIndex + 1 > 1) {
                    freeVideoIndex = 0;
                } else {
                    freeVideoIndex++;
                }
                SharedPreferences.Editor edit = context.getSharedPreferences("adReadUnlockComic", Context.MODE_PRIVATE).edit();
                edit.putInt("adReadUnlockComic", freeVideoIndex);
                edit.apply();
            }
        } else {
            // Same 0/1 toggle for the read-unlock counter, so consecutive type-1 calls alternate
            // between the default id and the second id.
            if (readUnlockIndex + 1 > 1) {
                readUnlockIndex = 0;
            } else {
                readUnlockIndex++;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("adReadUnlock", Context.MODE_PRIVATE).edit();
            edit.putInt("adReadUnlock", readUnlockIndex);
            edit.apply();
        }
    }

    public static final void loadSplashAd(Context context, KsLoadManager.SplashScreenAdListener splashScreenAdListener) {
        AdRecorder.track("launcherAd");
        Intrinsics.checkNotNull(context);
        AdConfig adConfig = AdConfig.INSTANCE;
        String splashKey = AdConfig.splashCountKey;
        // launchCount is the number of earlier splash loads; on the very first one (0) the default
        // splash id from AdConfig stays selected.
        int launchCount = context.getSharedPreferences(splashKey, Context.MODE_PRIVATE).getInt(splashKey, 0);
        int splashIndex = context.getSharedPreferences("adsplashNum", Context.MODE_PRIVATE).getInt("adsplashNum", 0);
        long posId = AdConfig.defaultSplashPosId;
        ChapterCache appState = ChapterCache.INSTANCE;
        // A non-empty launchType overrides the choice and also leaves the rotation counter
        // untouched, though the launch count below still grows.
        if (ChapterCache.launchType.length() > 0) {
            posId = 7411000374L;
        } else {
            if (launchCount > 0) {
                // Rotate through four splash positions on later launches
                posId = 7411000331L;
                if (splashIndex != 0) {
                    if (splashIndex == 1) {
                        posId = 7411000332L;
                    } else if (splashIndex == 2) {
                        posId = 7411000333L;
                    } else if (splashIndex == 3) {
                        posId = 7411000334L;
                    }
                }
                // Wraps after 3, so the counter cycles 0, 1, 2, 3, 0; a stored 3 selects the
                // fourth id and writes back 0.
                if (splashIndex + 1 > 3) {
                    splashIndex = 0;
                } else {
                    splashIndex++;
                }
                SharedPreferences.Editor edit = context.getSharedPreferences("adsplashNum", Context.MODE_PRIVATE).edit();
                edit.putInt("adsplashNum", splashIndex);
                edit.apply();
            }
        }
        KsScene scene = SceneHelper.createScene(posId);
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager ksLoadManager = loadManager;
        Intrinsics.checkNotNull(ksLoadManager);
        Intrinsics.checkNotNull(splashScreenAdListener);
        ksLoadManager.loadSplashScreenAd(scene, splashScreenAdListener);
        // Incremented on every call whichever branch chose the id, so from the second call on the
        // rotation is used unless launchType is set.
        String countKey = AdConfig.splashCountKey;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countKey, "title");
        SharedPreferences.Editor edit = context.getSharedPreferences(countKey, Context.MODE_PRIVATE).edit();
        edit.putInt(countKey, launchCount + 1);
        edit.apply();
    }

    public static final void loadInterstitialAd(Activity activity, int adType, KsLoadManager.InterstitialAdListener interstitialAdListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitialAdListener, "adListener");
        if (adType == 2) {
            int categoryIndex = activity.getSharedPreferences("adCategory", Context.MODE_PRIVATE).getInt("adCategory", 0);
            // Only a stored 1 picks the second id; 0 or any other value picks the first, and the
            // toggle below writes 1 or 0 back.
            KsScene scene = SceneHelper.createScene((categoryIndex == 0 || categoryIndex != 1) ? 7411000328L : 7411000329L);
            if (loadManager == null) {
                loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager ksLoadManager = loadManager;
            // A null manager silently skips the load here, unlike the reward and splash loaders,
            // while the counter still advances.
            if (ksLoadManager != null) {
                ksLoadManager.loadInterstitialAd(scene, interstitialAdListener);
            }
            if (categoryIndex + 1 > 1) {
                categoryIndex = 0;
            } else {
                categoryIndex++;
            }
            SharedPreferences.Editor edit = activity.getSharedPreferences("adCategory", Context.MODE_PRIVATE).edit();
            edit.putInt("adCategory", categoryIndex);
            edit.apply();
        } else if (adType == 3) {
            int freeIndex = activity.getSharedPreferences("adFree", Context.MODE_PRIVATE).getInt("adFree", 0);
            KsScene scene2 = SceneHelper.createScene((freeIndex == 0 || freeIndex != 1) ? 7411000341L : 7411000342L);
            if (loadManager == null) {
                loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager ksLoadManager2 = loadManager;
            if (ksLoadManager2 != null) {
                ksLoadManager2.loadInterstitialAd(scene2, interstitialAdListener);
            }
            if (freeIndex + 1 > 1) {
                freeIndex = 0;
            } else {
                freeIndex++;
            }
            SharedPreferences.Editor edit = activity.getSharedPreferences("adFree", Context.MODE_PRIVATE).edit();
            edit.putInt("adFree", freeIndex);
            edit.apply();
        }
    }
}
