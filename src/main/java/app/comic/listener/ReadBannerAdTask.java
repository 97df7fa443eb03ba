/*
 * Loads a feed banner ad for the comic reader each time the task runs, rotating through four ad
 * scenes with a counter kept in the "numByReadBottom" shared preferences file. Each run reads the
 * counter, picks the scene, starts the load with a ReadBannerAdListener bound to the activity,
 * then stores the next counter value. Last, it starts a one-shot timer whose tick is delivered on
 * the main thread to an AdHideTask.
 */
package app.comic.listener;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdLoader;
import app.ads.AdRecorder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.base.core.util.rx.NamedTask;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ReadBannerAdTask extends NamedTask {
    public final ComicReadActivityV2 activity;

    public ReadBannerAdTask(ComicReadActivityV2 activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void loadBannerAd(Object aLong) {
        ((Number) aLong).longValue();
        ComicReadActivityV2 activity = this.activity;
        Objects.requireNonNull(activity);
        ReadBannerAdListener listener = new ReadBannerAdListener(activity);
        AdRecorder.track("readBannerAd");
        Intrinsics.checkNotNull(activity);
        String title = "numByReadBottom";
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        SharedPreferences preferences = activity.getSharedPreferences(title, Context.MODE_PRIVATE);
        // A missing counter reads as 0, so the very first run uses the first scene id.
        int readCount = preferences.getInt("numByReadBottom", 0);
        // Rotate through four ad scene ids, one per call.
        long adSceneId = 7411000362L;
        switch (readCount) {
            case 0:
                adSceneId = 7411000362L;
                break;
            case 1:
                adSceneId = 7411000363L;
                break;
            case 2:
                adSceneId = 7411000364L;
                break;
            case 3:
                adSceneId = 7411000365L;
                break;
            // A stored value outside 0 to 3 keeps the first scene id, and the wrap below resets
            // it: 7 gives next 8, which becomes 0.
            default:
                break;
        }

        KsScene scene = new KsScene.Builder(adSceneId).adNum(1).build();
        // The load manager is fetched from the SDK once and cached in the shared AdLoader field
        // for later calls.
        if (AdLoader.loadManager == null) {
            AdLoader.loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager ksLoadManager = AdLoader.loadManager;
        Intrinsics.checkNotNull(ksLoadManager);
        Intrinsics.checkNotNull(listener);
        ksLoadManager.loadConfigFeedAd(scene, listener);
        // Worked example: counter 3 loads scene 7411000365 and stores 0, so the next call starts
        // again at 7411000362.
        int next = readCount + 1;
        if (next > 3) {
            next = 0;
        }

        String autoReadNumber = "numByReadBottom";
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(autoReadNumber, "title");
        SharedPreferences nextPreferences = activity.getSharedPreferences(autoReadNumber,
                Context.MODE_PRIVATE);
        nextPreferences.edit().putInt("numByReadBottom", next).apply();
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Math.max(11L, 0L) is 11, so the timer fires once 11 seconds later on the computation
        // scheduler; observeOn moves the callback to the main thread before AdHideTask receives
        // it.
        new ObservableTimer(Math.max(11L, 0L), unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdHideTask(this, this.activity.activity()));

    }


}
