/*
 * Exercises the account-message upload queue and the carrier auth page config under Robolectric.
 * The upload address is read from the "account.msg.url" system property. The first test points it
 * at a failing path of the shared test server, then at a working one, and checks what
 * StorageHub.LocalCache keeps between the two runs. The second test builds an AuthPageConfig with
 * one custom view and checks that a login click shows the configured agreement reminder as a
 * toast.
 */
package com.telronex.comic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.telronex.comic.TestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.login.report.ReportCounterStore;
import app.login.ui.AuthPageConfig;
import app.login.ui.LoginClickListener;
import app.login.ui.ReportCountTask;
import app.login.ui.ReportCounter;
import app.report.queue.AccountMsgReporter;
import app.report.queue.ReportTask;
import server.ApiServer;
import store.local.prefs.StorageHub;

@RunWith(RobolectricTestRunner.class)
public class CarrierLoginSupportTest {

    /**
     * System properties are process-wide, so the address is cleared after each test; otherwise
     * later tests would upload to a path set here.
     */
    @After
    public void resetUploadAddress() {
        System.clearProperty("account.msg.url");
    }

    @Test
    public void accountMessagesAreUploadedAndFailuresKeptForRetry() throws Exception {
        ApiServer server = TestServer.get();
        Context context = RuntimeEnvironment.getApplication();

        // the collector cannot be reached: the messages wait in the local cache
        System.setProperty("account.msg.url", server.baseUrl() + "collect/custom/none");
        // ReportTask.run works synchronously here. The path has no collector, so the upload fails
        // and both messages must be kept in the local cache rather than dropped.
        new ReportTask(context, Arrays.asList("{\"rt\":1,\"m\":\"a1\"}", "{\"rt\":0,\"m\":\"a2\"}"), AccountMsgReporter.DEFAULT_TYPE).run();
        assertFalse(StorageHub.LocalCache.load(context).isEmpty());

        // next time they go up with the new one and the cache is cleared
        System.setProperty("account.msg.url", server.baseUrl() + "collect/custom/accountMsg");
        // Only one new message is passed, yet the assertion below expects all three on the server,
        // so this run must also send what the first run cached.
        new ReportTask(context, Collections.singletonList("{\"rt\":1,\"m\":\"a3\"}"), AccountMsgReporter.DEFAULT_TYPE).run();
        assertEquals("", StorageHub.LocalCache.load(context));
        assertTrue(server.accountMsgs().containsAll(Arrays.asList("{\"rt\":1,\"m\":\"a1\"}", "{\"rt\":0,\"m\":\"a2\"}", "{\"rt\":1,\"m\":\"a3\"}")));

        // a counted store is reported page by page on the report thread
        ReportCounterStore store = new ReportCounterStore();
        store.messages.add("{\"rt\":1,\"m\":\"b1\"}");
        ReportCounter counter = new ReportCounter(context, store);
        // One stored message fills exactly one page, so totalPages must be 1.
        new ReportCountTask(new ReportCounter.ReportCounterTaskHolder(counter)).run();
        assertEquals(1, counter.totalPages);
        // Polls up to 250 times at 20 ms, about five seconds, because the upload happens off the
        // test thread.
        for (int i = 0; i < 250 && !server.accountMsgs().contains("{\"rt\":1,\"m\":\"b1\"}"); i++) Thread.sleep(20);
        assertTrue(server.accountMsgs().contains("{\"rt\":1,\"m\":\"b1\"}"));
    }

    @Test
    public void authPageThemeAndItsAgreementReminder() {
        Context context = RuntimeEnvironment.getApplication();
        AuthPageConfig.ConfigBuilder builder = new AuthPageConfig.ConfigBuilder();
        View agreement = new View(context);
        builder.addCustomView(agreement, true, false, null);
        AuthPageConfig config = builder.build();
        assertNotNull(config.themeBuilder);
        assertSame(agreement, config.customViews.get(0).view);

        new LoginClickListener(config).onLoginClickStart(context, new JSONObject());
        // Runs pending main-looper work so the toast posted by the click listener exists before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(config.clauseRequiredHint, ShadowToast.getTextOfLatestToast());
    }
}
