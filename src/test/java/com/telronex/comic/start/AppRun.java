package com.telronex.comic.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.telronex.comic.TestServer;
import com.telronex.comic.app.service.AdService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import analytics.Tracker;
import app.ads.AdRecorder;
import app.comic.main.data.ChapterCache;
import com.shulin.tools.bean.Bean;
import app.comic.module.config.AppConfig;

/** Runs the app as the phone would: server up, the ad service bound for real, started screens followed. */
public final class AppRun {
    private AppRun() {
    }

    /** A fresh start: what the app keeps in statics from an earlier test is cleared. */
    public static void start() {
        TestServer.get();
        ChapterCache.INSTANCE.setShortcut("");
        ChapterCache.token = "";
        ChapterCache.splashAd = null;
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
        KsAdSDK.testAds.clear();
        AdRecorder.events.clear();
        Tracker.events.clear();
        AppConfig.flags.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, AdService.class);
        // A bindService with this intent gets the binder of an AdService that Robolectric really
        // created here, so activities receive a live binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, AdService.class), Robolectric.setupService(AdService.class).onBind(service));
    }

    /** Builds and shows the screen that `from` started last (null when it started none). */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // Robolectric removes the intent it returns, so following the same start twice gives null
        // the second time.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            // Only explicit starts can be followed: an intent with no component throws
            // NullPointerException here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run (and network answers arrive) until the condition holds, at most 5 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // 250 rounds of 20 ms sleep give the 5 s, plus whatever the idling and checks take.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The flag is restored, so later sleeps throw at once and the remaining rounds run
                // without waiting.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
