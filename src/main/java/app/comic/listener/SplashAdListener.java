/*
 * Receives the ad SDK's splash-screen load callbacks for LauncherActivity. Whether the load fails
 * or succeeds, the outcome is recorded in the static ChapterCache.splashAd field, the app moves on
 * to SplashRotationActivity and the launcher is finished. onRequestResult only builds a local
 * timestamp map, changes no shared state and leaves navigation to the other two callbacks.
 */
package app.comic.listener;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.telronex.comic.mvvm.view.activity.LauncherActivity;
import com.telronex.comic.mvvm.view.activity.SplashRotationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.comic.main.data.ChapterCache;
import app.base.core.navigation.ActivityNavigator;

public final class SplashAdListener implements KsLoadManager.SplashScreenAdListener {
    public final LauncherActivity activity;

    public SplashAdListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Cleared so that an ad stored by an earlier successful load is not left in the shared
        // field after a failure.
        ChapterCache.splashAd = null;
        HashMap<String, Object> map = new HashMap<>();
        map.put("errorMsg", errorMsg);
        map.put("errorCode", errorCode);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("time", time);
        Activity launcherActivity = this.activity;
        // The next screen is requested before the launcher finishes; error and success take the
        // same route out of the launcher.
        ActivityNavigator.INSTANCE.navigateTo(SplashRotationActivity.class);
        launcherActivity.finish();
    }

    @Override
    public void onRequestResult(int adNumber) {
        HashMap<String, Object> map = new HashMap<>();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("time", time);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        HashMap<String, Object> map = new HashMap<>();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("time", time);
        // Set before navigateTo is called, so the ad is already in the field by the time the next
        // activity is requested.
        ChapterCache.splashAd = ksSplashScreenAd;
        Activity launcherActivity = this.activity;
        ActivityNavigator.INSTANCE.navigateTo(SplashRotationActivity.class);
        launcherActivity.finish();
    }
}
