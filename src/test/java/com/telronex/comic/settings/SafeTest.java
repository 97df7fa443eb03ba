/*
 * Exercises the account-security screens against the local TestServer. The screens are driven
 * through their bindings, while the server's state is checked separately through UserApiClient
 * calls made with blockingFirst. Each test signs in through Session and opens screens with open(),
 * which records every controller so closeScreens can tear them down and then sign out. Results
 * that arrive asynchronously are awaited with Session.waitUntil instead of fixed delays. A click
 * never brings up the next screen by itself: the test pops the started Intent with nextStarted,
 * checks its target and opens that screen with the same Intent. SMS codes are read from the
 * server, never typed as fixed values.
 */
package com.telronex.comic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.shulin.tools.event.BusEvent;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.view.activity.SafeActivity;
import com.telronex.comic.mvvm.view.activity.SafeBindMobileActivity;
import com.telronex.comic.mvvm.view.activity.SafeCancelActivity;
import com.telronex.comic.mvvm.view.activity.SafeChangeBindMobileActivity;
import com.telronex.comic.mvvm.view.activity.SafeChangePasswordActivity;
import com.telronex.comic.mvvm.view.activity.SafeSetPasswordActivity;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivitySafeChangePasswordBinding;
import com.app.comic.databinding.ActivitySetUpBinding;

@RunWith(RobolectricTestRunner.class)
public class SafeTest {
    /**
     * Every controller built by open(), kept so closeScreens can tear each one down after the
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        TestServer.get();
    }

    @After
    public void closeScreens() {
        // Tears down every screen opened during the test, then clears the static sign-in state so
        // the next test starts signed out.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        Session.signOut();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // With a null intent Robolectric builds a default one for the class; setup() takes the
        // screen to resumed.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private SafeActivity openSafe() {
        SafeActivity safe = open(SafeActivity.class, null);
        // Blocks until the binding's ll view is visible; Session.waitUntil polls by idling the
        // main looper every 20 ms for up to 5 seconds, then fails.
        Session.waitUntil(() -> safe.getBinding().ll.getVisibility() == View.VISIBLE);
        return safe;
    }

    private static Intent nextStarted() {
        // Each call pops the next start recorded on the application, so a check sees only the
        // start caused by the click before it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SafeInfo safeInfo() {
        // Reads the security info straight from the server, independent of what any screen shows.
        return new UserApiClient().getSafeInfo().blockingFirst().getData();
    }

    @Test
    public void securityStateThenSetAndChangePasswordAndLogInWithIt() {
        // An account made by SMS login has a mobile but no password, and that state decides where
        // the password row leads.
        String mobile = Session.signInNewUser();
        SafeActivity safe = openSafe();
        assertEquals(mobile, safe.getBinding().tvStatusMobile.getText().toString());
        // The password and QQ rows start with their unset texts; the same QQ text returns after
        // unbinding in qqIsBoundByItsEventAndUnboundFromTheDialog.
        assertEquals(Session.text(safe, 2131690117), safe.getBinding().tvPassword.getText().toString());
        assertEquals(Session.text(safe, 2131690184), safe.getBinding().tvStatusQq.getText().toString());

        // no password yet: the row opens the set-password screen
        safe.getBinding().clPassword.performClick();
        Intent intent = nextStarted();
        assertEquals(SafeSetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // The click only recorded the start, so the screen is opened here with that same intent.
        SafeSetPasswordActivity set = open(SafeSetPasswordActivity.class, intent);
        set.getBinding().etPassword.setText("first1");
        set.getBinding().tvFinish.performClick();
        Session.waitUntil(set::isFinishing);
        // A login with the new password returning 200 shows the server stored it.
        assertEquals(200, new UserApiClient().login(mobile, "first1").blockingFirst().getCode());
        // BusEvent 116 reloads the security screen
        Session.waitUntil(() -> Session.text(safe, 2131689527).equals(safe.getBinding().tvPassword.getText().toString()));

        // a password: the row opens the change-password screen with the bound mobile
        safe.getBinding().clPassword.performClick();
        intent = nextStarted();
        assertEquals(mobile, intent.getStringExtra("mobile"));
        SafeChangePasswordActivity change = open(SafeChangePasswordActivity.class, intent);
        ActivitySafeChangePasswordBinding b = (ActivitySafeChangePasswordBinding) change.getBinding();
        assertEquals(mobile, b.tvMobile.getText().toString());
        b.tvResend.performClick();
        // Asking for a code disables the resend control and shows a countdown ending in s.
        Session.waitUntil(() -> !b.tvResend.isEnabled() && b.tvResend.getText().toString().endsWith("s"));
        // Waits until the server holds a code for this mobile and the latest toast equals that
        // screen text.
        Session.waitUntil(() -> TestServer.get().smsCode(mobile) != null && Session.text(change, 2131689615).equals(ShadowToast.getTextOfLatestToast()));
        b.etVerifyCode.setText(TestServer.get().smsCode(mobile));
        b.etPassword.setText("second2");
        // Finish is enabled once both the code and the password are filled.
        assertTrue(b.tvFinish.isEnabled());
        b.tvFinish.performClick();
        Session.waitUntil(change::isFinishing);
        assertEquals(200, new UserApiClient().login(mobile, "second2").blockingFirst().getCode());
        // The first password no longer logs in.
        assertNotEquals(200, new UserApiClient().login(mobile, "first1").blockingFirst().getCode());
    }

    @Test
    public void changePasswordWithAWrongCodeIsRefused() {
        String mobile = Session.signInNewUser();
        // The account needs a password first, so the change screen has one to replace.
        new UserApiClient().setPassword("first1").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafeChangePasswordActivity.class).putExtra("mobile", mobile);
        SafeChangePasswordActivity change = open(SafeChangePasswordActivity.class, intent);
        ActivitySafeChangePasswordBinding b = (ActivitySafeChangePasswordBinding) change.getBinding();
        // The test relies on 0000 being refused: the screen must stay open with a toast, and the
        // old password must still work.
        b.etVerifyCode.setText("0000");
        b.etPassword.setText("second2");
        b.tvFinish.performClick();
        // Waits on the screen's submitting field rather than on finishing, since a refused change
        // never finishes the screen.
        Session.waitUntil(() -> !change.submitting);
        assertTrue(!change.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(200, new UserApiClient().login(mobile, "first1").blockingFirst().getCode());
    }

    @Test
    public void bindMobileThenChangeItFromTheBoundMobileDialog() {
        // a QQ account has no mobile
        Session.signIn(new UserApiClient().loginSso(null, "qq-" + Session.newMobile()).blockingFirst());
        SafeActivity safe = openSafe();
        // Without a mobile the password row is hidden; it appears once a mobile is bound, as
        // checked below.
        assertEquals(View.GONE, safe.getBinding().clPassword.getVisibility());
        safe.getBinding().clBindMobile.performClick();
        Intent intent = nextStarted();
        assertEquals(SafeBindMobileActivity.class.getName(), intent.getComponent().getClassName());

        SafeBindMobileActivity bind = open(SafeBindMobileActivity.class, intent);
        String mobile = Session.newMobile();
        bind.getBinding().etMobile.setText(mobile);
        bind.getBinding().tvResend.performClick();
        // The code is taken from the server once it exists, so the test never depends on a fixed
        // code.
        Session.waitUntil(() -> TestServer.get().smsCode(mobile) != null);
        bind.getBinding().etVerifyCode.setText(TestServer.get().smsCode(mobile));
        bind.getBinding().tvFinish.performClick();
        Session.waitUntil(bind::isFinishing);
        assertEquals(mobile, safeInfo().getMobile());
        // the screen reloads: the mobile shows and the password row appears
        Session.waitUntil(() -> mobile.equals(safe.getBinding().tvStatusMobile.getText().toString()));
        assertEquals(View.VISIBLE, safe.getBinding().clPassword.getVisibility());

        // bound: the row asks first; confirming opens the change-mobile screen
        safe.getBinding().clBindMobile.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming closes the dialog before the start is checked.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(!dialog.isShowing());
        intent = nextStarted();
        assertEquals(SafeChangeBindMobileActivity.class.getName(), intent.getComponent().getClassName());

        // The change-mobile form asks for the account password, so one is set on the server before
        // the screen opens.
        new UserApiClient().setPassword("pass11").blockingFirst();
        SafeChangeBindMobileActivity change = open(SafeChangeBindMobileActivity.class, intent);
        String other = Session.newMobile();
        change.getBinding().etMobile.setText(other);
        change.getBinding().etPassword.setText("pass11");
        change.getBinding().tvResend.performClick();
        Session.waitUntil(() -> TestServer.get().smsCode(other) != null);
        change.getBinding().etVerifyCode.setText(TestServer.get().smsCode(other));
        change.getBinding().tvFinish.performClick();
        Session.waitUntil(change::isFinishing);
        // The server now reports the new mobile, and the security screen still open behind updates
        // to show it.
        assertEquals(other, safeInfo().getMobile());
        Session.waitUntil(() -> other.equals(safe.getBinding().tvStatusMobile.getText().toString()));
    }

    @Test
    public void qqIsBoundByItsEventAndUnboundFromTheDialog() {
        Session.signInNewUser();
        SafeActivity safe = openSafe();
        // not bound: the row starts the QQ login
        safe.getBinding().clBindQq.performClick();
        // The click only starts QQEntryActivity; the binding itself is driven by the bus event
        // posted below.
        assertEquals("com.telronex.comic.mvvm.view.activity.QQEntryActivity", nextStarted().getComponent().getClassName());

        String qqId = "qq-" + Session.newMobile();
        // An event with code 105 carrying a new QQ id makes the screen bind that id; afterwards
        // the row shows the bound text and the server reports bindQQ as 1.
        EventBus.getDefault().post(new BusEvent<>(105, qqId));
        Session.waitUntil(() -> Session.text(safe, 2131690091).equals(safe.getBinding().tvStatusQq.getText().toString()));
        assertEquals(1, safeInfo().getBindQQ());

        safe.getBinding().clBindQq.performClick();
        // Once QQ is bound the row opens a dialog, and confirming it unbinds; the server then
        // reports bindQQ as 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil(() -> Session.text(safe, 2131690184).equals(safe.getBinding().tvStatusQq.getText().toString()));
        assertEquals(0, safeInfo().getBindQQ());
    }

    @Test
    public void cancelAccountNeedsAReasonOfEightCharacters() {
        String mobile = Session.signInNewUser();
        new UserApiClient().setPassword("pass11").blockingFirst();
        SafeCancelActivity cancel = open(SafeCancelActivity.class, null);
        Dialog before = ShadowDialog.getLatestDialog();
        // Padded with spaces the text is 9 characters, but trimmed it is the 5 of short. It is
        // still refused with the pwd_min_8 toast, so the eight-character check applies to the
        // trimmed reason.
        cancel.getBinding().etContent.setText("  short  ");
        cancel.getBinding().hint.performClick();
        // The latest dialog is the same one as before the click, so no confirm dialog opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(Session.text(cancel, R.string.pwd_min_8), ShadowToast.getTextOfLatestToast());

        // 16 characters pass, and the confirm dialog opens.
        cancel.getBinding().etContent.setText("no longer needed");
        cancel.getBinding().hint.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil(cancel::isFinishing);
        // After cancelling the account, the same mobile and password no longer log in.
        assertNotEquals(200, new UserApiClient().login(mobile, "pass11").blockingFirst().getCode());

        // the app still holds the session: logging out in settings ends it
        SetUpActivity setUp = open(SetUpActivity.class, null);
        ((ActivitySetUpBinding) setUp.getBinding()).tvLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil(setUp::isFinishing);
        // Logging out in settings empties the stored token.
        assertEquals("", ChapterCache.token);
    }
}
