/*
 * Full-screen splash that shows the KsSplashScreenAd held in ChapterCache.splashAd and then moves
 * on through jumpToNext. initView places the ad view in the frame, or jumps at once when no ad is
 * cached. The first back press is swallowed, and onDestroy drops the shared ad reference.
 * jumpToNext picks the next screen from whether MainActivity is already running and from
 * ChapterCache.launchType.
 */
package com.telronex.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.comic.main.data.ChapterCache;
import com.telronex.comic.R;
import com.app.comic.databinding.ActivitySplashBinding;
import com.app.comic.mvvm.view.listener.SplashAdListener;
import app.ads.AdRecorder;
import com.shulin.tools.base.BaseActivity;
import app.base.core.navigation.ActivityNavigator;
import com.kwad.sdk.api.KsSplashScreenAd;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRotationActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared ad means a later start of this screen finds no ad and jumps straight
        // on.
        ChapterCache.splashAd = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The first back press is swallowed, so the splash cannot be left with back.
        // Repeats go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void jumpToNext() {
        // When MainActivity is not running, it is started whatever launchType holds.
        if (!ActivityNavigator.INSTANCE.isRunning(MainActivity.class)) {
            ActivityNavigator.INSTANCE.startActivity(MainActivity.class);
        } else {
            int mode = -1;
            String launchType = ChapterCache.launchType;
            // A string switch in hashCode form: 49 and 50 are the hash codes of "1" and "2", and
            // the equals checks guard against collisions. "1" maps to mode 0, "2" to mode 2, and
            // anything else leaves -1.
            switch (launchType.hashCode()) {
                case 49:
                    if (launchType.equals("1")) {
                        mode = 0;
                        break;
                    }
                    break;
                case 50:
                    if (launchType.equals("2")) {
                        mode = 2;
                        break;
                    }
                    break;
            }
            // Mode -1 matches no case and starts nothing, so with MainActivity running and any
            // other launchType the splash only finishes.
            switch (mode) {
                case 0:
                    ActivityNavigator.INSTANCE.startActivity(MainActivity.class);
                    break;
                case 2:
                    // The stored shortcut is cleared before SpecialEventActivity starts with
                    // shortcut "2" in its extras.
                    ChapterCache.INSTANCE.setShortcut("");
                    Bundle args = new Bundle();
                    args.putString("shortcut", "2");
                    ActivityNavigator.INSTANCE.startActivity(SpecialEventActivity.class, args);
                    break;
            }
        }
        // Runs on every path, after any start call.
        finish();
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Same lookup scheme as other bindings: missingId tracks the view under check, so the
        // exception names the first one not found.
        int missingId = R.id.fl;
        FrameLayout fl = (FrameLayout) view.findViewById(R.id.fl);
        if (fl != null) {
            missingId = R.id.ll;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
            if (linearLayout != null) {
                ActivitySplashBinding binding = new ActivitySplashBinding((ConstraintLayout) view, fl, linearLayout);
                Intrinsics.checkNotNullExpressionValue(binding, "ActivitySplashBinding.inflate(layoutInflater)");
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        KsSplashScreenAd splashScreenAd = ChapterCache.splashAd;
        if (splashScreenAd != null) {
            // The ad builds its own view, with a SplashAdListener bound to this activity.
            View view = splashScreenAd.getView(this, new SplashAdListener(this));
            Intrinsics.checkNotNullExpressionValue(view, "ksSplashAd.getView(getAc\u2026l() {}\n                })");
            // The view is attached only while the activity is not finishing. It replaces anything
            // already in the frame and fills it, and the impression is recorded as "launcherAd"
            // just before the view is added.
            if (!isFinishing()) {
                ((ActivitySplashBinding) getBinding()).frameLayout.removeAllViews();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                AdRecorder.track("launcherAd");
                ((ActivitySplashBinding) getBinding()).frameLayout.addView(view);
            }
        }
        // Reads the shared field again; when an ad is present, nothing here calls jumpToNext, even
        // if its view was not attached because the activity was finishing.
        if (ChapterCache.splashAd == null) {
            jumpToNext();
        }
    }

    /**
     * No listeners are registered and clicks are ignored; leaving this screen goes through
     * jumpToNext.
     */
    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
