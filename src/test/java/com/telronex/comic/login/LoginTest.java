/*
 * Drives the sign-in screens end to end against the shared test server: SMS code login, refused
 * input, password login, password reset, QQ login through the Tencent SDK entry, and the places
 * that open the login screen. Signed-in state lives in static ChapterCache fields, so setUp clears
 * them before each test, and assertions read them after a screen finishes. Screens are built with
 * Robolectric, started activities are read from the shadow queue, and waitFor pumps the main
 * looper while background requests answer. Toasts are the main signal of success and failure;
 * resource texts are compared after decoding through hidden.
 */
package com.telronex.comic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telronex.comic.R;
import com.shulin.tools.event.BusEvent;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.LoginPasswordActivity;
import com.telronex.comic.mvvm.view.activity.LoginSmsActivity;
import com.telronex.comic.mvvm.view.activity.LoginSmsVerifyActivity;
import com.telronex.comic.mvvm.view.activity.QQEntryActivity;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ads.ComicReadHelper;
import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.comic.api.UserApiClient;
import app.comic.listener.ForgetPasswordActivity;
import app.comic.main.data.ChapterCache;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ApiServer server;

    @Before
    public void setUp() {
        // Resets every static the login flow writes, plus the cached toast, so no test sees a
        // user, token or saved mobile left by another.
        server = TestServer.get();
        ChapterCache.userInfo = null;
        ChapterCache.token = "";
        ChapterCache.userId = "";
        ChapterCache.savedMobile = null;
        ChapterCache.lastSendTime = 0;
        ToastUtils.toast = null;
    }

    /**
     * Checks the condition up to 250 times, idling the main looper and sleeping 20 ms between
     * checks, so it waits about five seconds at most. The final assert fails the test if the
     * condition never became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Passes a string resource through StringCodec.decodeWithSalt so it can be compared with the
     * text the app shows in a toast.
     */
    static String hidden(int id) {
        return StringCodec.decodeWithSalt(RuntimeEnvironment.getApplication().getString(id), "");
    }

    /**
     * Precondition: id must name an EditText in the activity, or the cast throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Collects every ClickableSpan over the whole text and clicks the one at index. The text must
     * be Spanned and hold more than index spans, or the cast or the array access throws.
     */
    static void clickSpan(TextView view, int index) {
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
        spans[index].onClick(view);
    }

    /** Opens the SMS code screen for a mobile and waits until the server texted the code. */
    LoginSmsVerifyActivity openVerify(String mobile) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSmsVerifyActivity.class)
                .putExtra("mobile", mobile);
        // setup() takes the screen through create, start and resume. The screen requests the code
        // on opening, so the wait covers both the server recording a code and the sent toast.
        LoginSmsVerifyActivity verify = Robolectric.buildActivity(LoginSmsVerifyActivity.class, intent).setup().get();
        waitFor(() -> server.smsCode(mobile) != null && hidden(R.string.info_sms_sent).equals(ShadowToast.getTextOfLatestToast()));
        return verify;
    }

    @Test
    public void newMobileSignsInWithTheTextedCode() throws Exception {
        String mobile = "13912340001";
        LoginSmsActivity entry = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(entry, R.id.et, mobile);
        TextView send = entry.findViewById(R.id.tv_send);
        // Typing this number must enable Send. The click must start the verify screen with the
        // number as the "mobile" extra.
        assertTrue(send.isEnabled());
        send.performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginSmsVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("mobile"));

        LoginSmsVerifyActivity verify = openVerify(mobile);
        TextView resend = verify.findViewById(R.id.tv_resend);
        // Right after sending, the resend control is disabled and shows a countdown ending in "s".
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("s"));
        // The code is read from the server's record, so the test does not depend on how codes are
        // made.
        type(verify, R.id.et, server.smsCode(mobile));
        verify.findViewById(R.id.text1).performClick();
        waitFor(() -> ChapterCache.userInfo != null);

        // the user the Mine tab shows, its token sent from now on, saved for the next start
        assertEquals(ChapterCache.userInfo, ChapterCache.userInfoData.getValue().getData());
        // After login, the token and id fields mirror the user object, and the saved preferences
        // hold the token.
        assertEquals(ChapterCache.userInfo.getAccess_token(), ChapterCache.token);
        assertEquals(ChapterCache.userInfo.getId(), ChapterCache.userId);
        assertTrue(verify.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .getString("userInfo", "").contains(ChapterCache.token));
        // event 103 closes the login screens
        assertTrue(verify.isFinishing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void malformedMobileAndWrongCodeAreRefused() throws Exception {
        LoginSmsActivity entry = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        TextView send = entry.findViewById(R.id.tv_send);
        // Each case must keep Send disabled: ten digits, a leading 2, embedded spaces, and a +86
        // prefix.
        for (String bad : new String[]{"1391234000", "23912340002", "139 1234 000", "+8613912340002"}) {
            type(entry, R.id.et, bad);
            assertFalse(bad, send.isEnabled());
        }

        String mobile = "13912340002";
        LoginSmsVerifyActivity verify = openVerify(mobile);
        String code = server.smsCode(mobile);
        // Changes only the first digit, so the length stays right but the code is wrong. For
        // example "4821" becomes "9821" and "9821" becomes "0821", so it never equals the real
        // code.
        String wrong = (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
        type(verify, R.id.et, wrong);
        verify.findViewById(R.id.text1).performClick();
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves nobody signed in and keeps the screen open for another try.
        assertNull(ChapterCache.userInfo);
        assertFalse(verify.isFinishing());

        // reopened within the minute for the same number: the countdown resumes, no new code
        ShadowToast.reset();
        LoginSmsVerifyActivity again = Robolectric.buildActivity(LoginSmsVerifyActivity.class,
                new Intent().putExtra("mobile", mobile)).setup().get();
        // Waits and idles so that a send, had one started, would have reached the server and
        // toasted; the server code must then be unchanged.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(((TextView) again.findViewById(R.id.tv_resend)).isEnabled());
        assertEquals(code, server.smsCode(mobile));
    }

    @Test
    public void passwordLoginWithTheDoubleSubmitGuard() throws Exception {
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        TextView button = login.findViewById(R.id.tv_login);
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_password, "12345");
        // A five-character password leaves the button disabled, while the six-character one below
        // lets it be clicked.
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "654321");
        button.performClick();
        waitFor(() -> "wrong mobile or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ChapterCache.userInfo);

        // a failed try clears the guard, so the corrected password goes through
        type(login, R.id.et_password, "123456");
        button.performClick();
        waitFor(() -> ChapterCache.userInfo != null);
        // For the right password the test server answers this mobile with user id "1".
        assertEquals("1", ChapterCache.userInfo.getId());
        assertNotEquals("", ChapterCache.token);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordSetsOneThatThenSignsIn() throws Exception {
        String mobile = "13912340003";
        // a user made by SMS login, with no password yet
        UserApiClient api = new UserApiClient();
        // Set up through the API rather than the screens. Sending and using an SMS code creates
        // the user whose id the final login must match.
        api.sendSmsCode(mobile, 4).blockingFirst();
        String id = api.loginBySms(mobile, server.smsCode(mobile)).blockingFirst().getData().getId();

        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        // The first span in the forgot text opens the reset screen and carries the typed mobile
        // with it.
        clickSpan(login.findViewById(R.id.tv_forget), 0);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("mobile"));

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        // The reset screen sends a code when it opens, so the test waits for that toast before
        // reading the code.
        waitFor(() -> hidden(R.string.code_sent).equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_verify_code, server.smsCode(mobile));
        type(forget, R.id.et_password, "newpass1");
        forget.findViewById(R.id.tv_finish).performClick();
        // The screen finishes only after the new password is accepted; the success toast is
        // checked afterwards.
        waitFor(forget::isFinishing);
        assertEquals(hidden(R.string.password_changed), ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_password, "newpass1");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ChapterCache.userInfo != null);
        // The same id shows the password was set on the SMS-made account, not on a new one.
        assertEquals(id, ChapterCache.userInfo.getId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqSignInThroughTheSdk() throws Exception {
        // the user cancels (the stand-in's default): the entry closes, nobody signed in
        QQEntryActivity cancelled = Robolectric.buildActivity(QQEntryActivity.class).setup().get();
        // Opening the entry starts the SDK's activity for a result right away; the test answers
        // that request itself.
        ShadowActivity.IntentForResult sdk = shadowOf(cancelled).getNextStartedActivityForResult();
        assertEquals(11101, sdk.requestCode);
        shadowOf(cancelled).receiveResult(sdk.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertNull(ChapterCache.userInfo);
        // Drops intents left in the shadow queue so later reads see only what the following
        // screens start.
        shadowOf(cancelled).clearNextStartedActivities();

        // testResult is what the SDK returns on the next OK result: an openid and an access token
        // to sign in with.
        Tencent.testResult = new JSONObject().put("openid", "QQOPENID0001").put("access_token", "qq-token");
        LoginSmsActivity entry = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        // While signed out, the QQ entry on the SMS screen opens QQEntryActivity.
        entry.findViewById(R.id.ll_qq).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(QQEntryActivity.class.getName(), next.getComponent().getClassName());
        QQEntryActivity qq = Robolectric.buildActivity(QQEntryActivity.class, next).setup().get();
        sdk = shadowOf(qq).getNextStartedActivityForResult();
        shadowOf(qq).receiveResult(sdk.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> ChapterCache.userInfo != null);
        assertNotEquals("", ChapterCache.token);
        assertTrue(qq.isFinishing());
        assertTrue(entry.isFinishing());

        // once signed in, a QQ answer is an account to bind: handed on as event 105
        Events events = new Events();
        // Registered only around the bind case and unregistered before the assertion, so the
        // subscriber does not stay on the default bus after this test.
        EventBus.getDefault().register(events);
        Tencent.testResult = new JSONObject().put("openid", "QQOPENID0002");
        qq = Robolectric.buildActivity(QQEntryActivity.class).setup().get();
        // The user from the step above is still signed in, so an answer carrying only an openid
        // goes to the bus instead of to a login.
        shadowOf(qq).receiveResult(shadowOf(qq).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        EventBus.getDefault().unregister(events);
        assertEquals("105:QQOPENID0002", events.got);
    }

    /**
     * Records the last bus event as "code:data" so code and payload can be compared in one string.
     */
    public static class Events {
        String got;

        @Subscribe
        public void on(BusEvent<Object> event) {
            got = event.code + ":" + event.data;
        }
    }

    @Test
    public void whereTheAppAsksForLoginTheLoginScreenOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each of the three helpers must start LoginSmsActivity from the host; the loop pops the
        // three intents in the order they were started.
        ComicReadHelper.login(host);
        ComicReadHelper.INSTANCE.ensureLogin(host);
        ComicReadHelper.start(host);
        for (int i = 0; i < 3; i++) {
            assertEquals(LoginSmsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        LoginSmsActivity entry = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        entry.findViewById(R.id.ll_passwordLogin).performClick();
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // signed in already: the other sign-in screens stay shut
        ChapterCache.userInfo = new UserInfo();
        entry.findViewById(R.id.ll_passwordLogin).performClick();
        entry.findViewById(R.id.ll_qq).performClick();
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
