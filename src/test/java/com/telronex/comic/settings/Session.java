package com.telronex.comic.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import app.ads.StringCodec;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;

/** Test helpers: a fresh signed-in user, waiting for the async answers, the screens' hidden texts. */
final class Session {
    /**
     * Seeded from the clock so mobiles differ between runs against the same server. The atomic
     * counter gives each call a distinct value.
     */
    private static final AtomicLong NEXT = new AtomicLong(System.nanoTime() % 100_000_000L);

    /** A mobile number no test has used yet. */
    static String newMobile() {
        // "137" plus eight zero-padded digits. For example, counter 42 gives 13700000042. The
        // modulo keeps the result at 11 digits.
        return String.format("137%08d", NEXT.incrementAndGet() % 100_000_000L);
    }

    /** An SMS code of [type] sent by the server to [mobile] (asked through the app's client). */
    static String smsCode(String mobile, int type) {
        // The code is asked for through the app's client. The test server then exposes what it
        // sent.
        new UserApiClient().sendSmsCode(mobile, type).blockingFirst();
        return TestServer.get().smsCode(mobile);
    }

    /** Signs in as the user answered by [bean] the way the app keeps a signed-in user. */
    static Bean<UserInfo> signIn(Bean<UserInfo> bean) {
        // The token is set before the LiveData update, so observers reacting to the user already
        // find it.
        ChapterCache.token = bean.getData().getAccess_token();
        ChapterCache.userInfoLiveData.setValue(bean);
        return bean;
    }

    /** A new account made by an SMS login with a new mobile (no password yet), signed in. */
    static String signInNewUser() {
        String mobile = newMobile();
        signIn(new UserApiClient().loginBySms(mobile, smsCode(mobile, 4)).blockingFirst());
        return mobile;
    }

    static void signOut() {
        // Resets both fields that signIn sets.
        ChapterCache.token = "";
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
    }

    /**
     * Polls every 20 ms for up to 5 s. It runs pending main-looper tasks before each check so
     * posted UI updates land, and throws AssertionError on timeout.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a screen shows for the hidden string [id]. */
    static String text(Activity activity, int id) {
        // The screens show decoded text, so expected values go through the same decoding of the
        // resource string.
        return StringCodec.decodeWithSalt(activity.getString(id), "");
    }

    private Session() {
    }
}
