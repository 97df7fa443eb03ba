/*
 * Checks the settings screen against the local TestServer, with a freshly signed-in user in each
 * test. The Codes subscriber is registered on the default EventBus before each test and removed
 * after, collecting every BusEvent code posted in between. open() stores the controller in a field
 * so close() can tear the screen down, which requires every test to call open(); close() also
 * signs out through Session. Server-side effects such as the auto-buy setting and the revoked
 * token are read back through UserApiClient rather than from the screen.
 */
package com.telronex.comic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shulin.tools.event.BusEvent;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.main.comic.data.db.DbManager;
import com.app.comic.databinding.ActivitySetUpBinding;

@RunWith(RobolectricTestRunner.class)
public class SetUpTest {
    /** Records the codes posted on the app's EventBus. */
    public static class Codes {
        /**
         * Filled by onEvent in posting order; the tests only check membership with contains.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(BusEvent<Object> event) {
            codes.add(event.code);
        }
    }

    private final Codes events = new Codes();
    private ActivityController<SetUpActivity> controller;

    @Before
    public void startServer() {
        TestServer.get();
        // Registering before the screen opens means events posted during its setup and logout are
        // recorded.
        EventBus.getDefault().register(events);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(events);
        controller.pause().stop().destroy();
        Session.signOut();
    }

    private ActivitySetUpBinding open() {
        controller = Robolectric.buildActivity(SetUpActivity.class).setup();
        return (ActivitySetUpBinding) controller.get().getBinding();
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, so a missing start shows up as a plain assertion
        // mismatch rather than a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int serverAutoBuy() {
        // Reads the setting back from the server, so the check covers what was saved and not only
        // the switch state.
        return new UserApiClient().getUserInfo().blockingFirst().getData().getAuto_buy();
    }

    @Test
    public void profileAutoBuyClearCacheAndLogout() {
        Session.signInNewUser();
        UserInfo user = ChapterCache.userInfo;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("search_history", Context.MODE_PRIVATE).edit()
                .putString("search_history", new String(new char[2048]).replace('\0', 'a')).apply();
        // One reading-history row that clearing the cache must delete, as the count of 0 below
        // checks.
        DbManager.session.getDtoComicHistoryDao().insert(new DtoComicHistory("1", "c", "", "", "1", "1", 0, 1, 1L));

        ActivitySetUpBinding b = open();
        SetUpActivity screen = controller.get();
        assertEquals(user.getUsername(), b.tvNickName.getText().toString());
        assertEquals("UID:" + user.getIdnumber(), b.tvUid.getText().toString());
        // vAutoBuy is GONE while signed in; after sign-out in the other test it is VISIBLE and
        // leads to the login screen.
        assertEquals(View.GONE, b.vAutoBuy.getVisibility());
        assertEquals("2.0KB", b.tvCache.getText().toString());

        // auto-buy: sent to the server, then the user is refreshed
        assertFalse(b.sAutoBuy.isChecked());
        b.sAutoBuy.performClick();
        // The click sends the new value, and the wait lasts until the refreshed user in
        // ChapterCache carries it; only then is the server read.
        Session.waitUntil(() -> ChapterCache.userInfo.getAuto_buy() == 1);
        assertEquals(1, serverAutoBuy());
        b.sAutoBuy.performClick();
        Session.waitUntil(() -> ChapterCache.userInfo.getAuto_buy() == 0);
        assertEquals(0, serverAutoBuy());

        // clear the cache through its dialog
        b.clCache.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0.0KB", b.tvCache.getText().toString());
        assertEquals(0, DbManager.session.getDtoComicHistoryDao().count());

        // logout through its dialog: cancel keeps the user, confirm signs out
        b.tvLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancelling logout leaves the token unchanged.
        assertEquals(user.getAccess_token(), ChapterCache.token);
        // A token is written to the userInfo preferences, so the empty check after logout shows
        // they were cleared and not merely never written.
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("token", "t").apply();
        b.tvLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil(screen::isFinishing);
        assertEquals("", ChapterCache.token);
        assertNull(ChapterCache.userInfo);
        assertTrue(app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getAll().isEmpty());
        // Logout posts event code 107 on the bus, which Codes recorded.
        assertTrue(events.codes.contains(107));
        // the old token no longer works on the server
        ChapterCache.token = user.getAccess_token();
        assertNotEquals(200, new UserApiClient().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void rowsOpenTheirScreensAndSignedOutAsksForLogin() {
        Session.signInNewUser();
        ActivitySetUpBinding b = open();
        // Each row's click only records a start, and nextStarted pops it, so every check sees the
        // start its own click caused.
        b.clAbout.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.AboutActivity", nextStarted());
        b.clSafe.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.SafeActivity", nextStarted());
        b.clFeedback.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.FeedbackActivity", nextStarted());
        b.clProfile.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.SetUpEditActivity", nextStarted());

        // Signing out while the screen is open updates it in place: the auto-buy view shows,
        // logout hides, and the security and auto-buy rows lead to LoginSmsActivity instead.
        Session.signOut();
        assertEquals(View.VISIBLE, b.vAutoBuy.getVisibility());
        assertEquals(View.GONE, b.tvLogout.getVisibility());
        b.clSafe.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.LoginSmsActivity", nextStarted());
        b.vAutoBuy.performClick();
        assertEquals("com.telronex.comic.mvvm.view.activity.LoginSmsActivity", nextStarted());
    }
}
