/*
 * Drives the teenager-mode screens end to end under Robolectric. The settings screen starts the
 * code-entry screen, which passes the four-digit code in the "password" extra to a confirm screen;
 * later the close screen checks the same code. Each screen is built from the intent that the
 * previous click queued on the application, so each click must come before the matching
 * nextStarted call. The result is read from two places: the boolean in the "teenagerStatus"
 * preference file, and the data of the code-124 bus events that the registered subscriber collects
 * in posting order.
 */
package com.telronex.comic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.shulin.tools.event.BusEvent;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.activity.TeenagerActivity;
import com.telronex.comic.mvvm.view.activity.TeenagerCloseActivity;
import com.telronex.comic.mvvm.view.activity.TeenagerPasswordActivity;
import com.telronex.comic.mvvm.view.activity.TeenagerPasswordReconfirmActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.core.binding.ActivityTeenagerBinding;
import app.ui.core.binding.ActivityTeenagerCloseBinding;
import app.ui.core.binding.ActivityTeenagerPasswordBinding;
import app.ui.core.binding.ActivityTeenagerPasswordReconfirmBinding;

@RunWith(RobolectricTestRunner.class)
public class TeenagerTest {
    /** Records what BusEvent 124 (teenager mode changed, for the Home tab) carries. */
    public static class ModeEvents {
        /**
         * Kept in posting order, because the test compares the whole list, first with
         * List.of(true) and then with List.of(true, false).
         */
        final List<Object> modes = new ArrayList<>();

        @Subscribe
        public void onEvent(BusEvent<Object> event) {
            // Events with any other code are dropped, so other bus traffic from the screens cannot
            // change the counts asserted below.
            if (event.code == 124) modes.add(event.data);
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so this subscriber and its list start
     * empty every time.
     */
    private final ModeEvents events = new ModeEvents();
    /**
     * Every controller that open builds is kept here so teardown can take each screen down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void listen() {
        // Registered before any screen exists, so an event posted while a screen is being set up
        // is still recorded.
        EventBus.getDefault().register(events);
    }

    @After
    public void close() {
        // Unregistered first, so the default bus, which outlives this test, keeps no subscriber
        // from it.
        EventBus.getDefault().unregister(events);
        // Each screen goes through pause, stop and destroy, in the order it was opened.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Runs the activity through setup (create, start, resume, visible) and records its controller
     * for teardown.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Takes the next queued start from the application, which sees the starts of every screen, and
     * checks its target class before the intent is used to build that screen.
     */
    private static Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean modeOn() {
        // Reads the flag the screens write, and counts it as off when it was never stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
                .getBoolean("teenagerStatus", false);
    }

    @Test
    public void teenagerModeTurnsOnAndOffWithAFourDigitCode() {
        TeenagerActivity home = open(TeenagerActivity.class, null);
        ActivityTeenagerBinding hb = (ActivityTeenagerBinding) home.getBinding();
        // With no stored flag the title shows youngster_cancel; once the mode is on it shows
        // youngster_open.
        assertEquals(Session.text(home, R.string.youngster_cancel), hb.tvTitle.getText().toString());

        // off: set a code, then confirm it
        hb.tvOpen.performClick();
        TeenagerPasswordActivity first = open(TeenagerPasswordActivity.class, nextStarted(TeenagerPasswordActivity.class));
        ActivityTeenagerPasswordBinding fb = (ActivityTeenagerPasswordBinding) first.getBinding();
        // Three digits keep the next button disabled and the fourth enables it, so only a full
        // code can go on.
        fb.et.setText("123");
        assertFalse(fb.tv.isEnabled());
        fb.et.setText("1234");
        assertTrue(fb.tv.isEnabled());
        fb.tv.performClick();
        Intent intent = nextStarted(TeenagerPasswordReconfirmActivity.class);
        // The code reaches the confirm screen only through this extra, and the confirm screen
        // checks its own input against it.
        assertEquals("1234", intent.getStringExtra("password"));

        TeenagerPasswordReconfirmActivity again = open(TeenagerPasswordReconfirmActivity.class, intent);
        ActivityTeenagerPasswordReconfirmBinding ab = (ActivityTeenagerPasswordReconfirmBinding) again.getBinding();
        ab.et.setText("4321");
        ab.tv.performClick();
        // The toast is posted through the main looper, so the looper is drained before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Session.text(again, R.string.password_error), ShadowToast.getTextOfLatestToast());
        // A mismatch changes nothing: the flag stays off and no event is posted.
        assertFalse(modeOn());
        assertTrue(events.modes.isEmpty());

        ab.et.setText("1234");
        ab.tv.performClick();
        // A match stores the flag, posts one true event and finishes both code screens, which
        // leaves the settings screen in front.
        assertTrue(modeOn());
        assertEquals(List.of(true), events.modes);
        assertTrue(again.isFinishing() && first.isFinishing());
        // The settings screen is still alive and updates its title without being rebuilt.
        assertEquals(Session.text(home, R.string.youngster_open), hb.tvTitle.getText().toString());

        // on: a wrong code is refused, the right one turns it off
        hb.tvOpen.performClick();
        // With the mode on, the same button opens the close screen instead of the code screen.
        TeenagerCloseActivity close = open(TeenagerCloseActivity.class, nextStarted(TeenagerCloseActivity.class));
        ActivityTeenagerCloseBinding cb = (ActivityTeenagerCloseBinding) close.getBinding();
        cb.et.setText("0000");
        cb.tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close screen's error toast is compared with a literal, not with
        // R.string.password_error.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the mode on and keeps the screen open for another try.
        assertTrue(modeOn() && !close.isFinishing());

        cb.et.setText("1234");
        cb.tv.performClick();
        assertFalse(modeOn());
        // The false event follows the earlier true one, and the title goes back to its off text.
        assertEquals(List.of(true, false), events.modes);
        assertTrue(close.isFinishing());
        assertEquals(Session.text(home, R.string.youngster_cancel), hb.tvTitle.getText().toString());
    }
}
