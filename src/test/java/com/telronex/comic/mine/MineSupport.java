package com.telronex.comic.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;

/** What the Mine and wallet tests share: a new signed-in user, waiting for answers, a pull. */
final class MineSupport {
    /**
     * Counts sign-ins in this JVM so each gets a new number, e.g. the first is 13700000001; past
     * 9999 the number gets longer.
     */
    private static int mobiles;

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of about 20 ms each, roughly 5 s in all; the condition is checked
        // before each round.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Idling runs what was posted to the main thread; the sleep gives background work time
            // to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the screen draw a frame (lists lay out their rows then). */
    static void settle() {
        // Advancing the clock 100 ms lets a pending layout pass run, so RecyclerView rows exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A new user signed in as the login screens leave it: the token and the user in ChapterCache. */
    static UserInfo signIn() {
        String mobile = "1370000" + String.format("%04d", ++mobiles);
        UserApiClient client = new UserApiClient();
        // The code must be requested first so the server has one to hand back through smsCode.
        client.sendSmsCode(mobile, 4).blockingFirst();
        Bean<UserInfo> bean = client.loginBySms(mobile, TestServer.get().smsCode(mobile)).blockingFirst();
        // The token is set before the LiveData value, so any observer that runs on setValue
        // already finds it.
        ChapterCache.token = bean.getData().getAccess_token();
        ChapterCache.userInfoLiveData.setValue(bean);
        return bean.getData();
    }

    static void signOut() {
        ChapterCache.token = "";
        // Signed out is an empty Bean, not null.
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
    }

    static void installWeChat() {
        // Only the package is registered, which is enough for checks of whether the app is
        // installed.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** A finger pulling the view down far enough to refresh. */
    static void pullDown(View view) {
        // All events share one timestamp; the finger goes from y 0 through 40 to 400, a 400 px
        // pull, and lifts at 400.
        long t = SystemClock.uptimeMillis();
        float[] ys = {0, 40, 400};
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, ys[2], 0));
    }
}
