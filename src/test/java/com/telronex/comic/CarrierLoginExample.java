package com.telronex.comic;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.login.ui.AuthPageConfig;
import app.report.queue.AccountMsgReporter;
import app.report.queue.ReportTask;
import server.ApiServer;

/**
 * Example (README): does the carrier login SDKs' part with the app's support classes. It builds the
 * China Mobile sign-in page theme through AuthPageConfig and prints it, puts account messages into
 * the local cache, runs the report task that uploads them to the replacement server (through the
 * `account.msg.url` setting) and prints what the server received. Not part of the test run (its
 * name matches no test pattern): mvn -B -ntp test -Dtest=CarrierLoginExample
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierLoginExample {

    @Test
    public void run() throws IllegalAccessException {
        AuthThemeConfig.Builder theme = new AuthPageConfig.ConfigBuilder().build().themeBuilder;
        System.out.println("== China Mobile sign-in page theme");
        // Every declared field is printed, private ones included, because setAccessible is called
        // on each.
        for (Field field : AuthThemeConfig.Builder.class.getDeclaredFields()) {
            field.setAccessible(true);
            System.out.println("  " + field.getName() + " = " + field.get(theme));
        }

        ApiServer server = TestServer.get();
        // Set before the report task runs, so the upload reaches the replacement server's collect
        // endpoint.
        System.setProperty("account.msg.url", server.baseUrl() + "collect/custom/accountMsg");
        Context context = RuntimeEnvironment.getApplication();
        List<String> messages = Arrays.asList("{\"rt\":1,\"m\":\"example-1\"}", "{\"rt\":0,\"m\":\"example-2\"}",
                "{\"rt\":1,\"m\":\"example-3\"}");
        // The messages are stored under DEFAULT_TYPE. The task below must use the same type to
        // find them.
        AccountMsgReporter.saveQueue(context, new ArrayDeque<>(messages), AccountMsgReporter.DEFAULT_TYPE);
        // run() is called directly on this thread, not scheduled, before the server's list is read
        // below.
        new ReportTask(context, Collections.emptyList(), AccountMsgReporter.DEFAULT_TYPE).run();
        System.out.println("== Account messages the server received");
        for (String message : server.accountMsgs()) {
            System.out.println("  " + message);
        }
    }
}
