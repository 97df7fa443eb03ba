/*
 * Exercises the help and information screens (about, web view, teamwork, reimburse, customer
 * service, service chat and feedback) under Robolectric against the shared test server. setUp
 * routes RxJava's io and main-thread schedulers through trampoline, so requests and their
 * callbacks run at once on the calling thread, and loads the ChapterCache config whose URL fields
 * the tests use; tearDown resets both scheduler hooks. decoded turns a string resource into the
 * text the screens show, and web opens a WebViewActivity from a bundle of extras. Tests click
 * bound views, then check the started intents, the WebView shadow's recorded state and the
 * feedback the server received.
 */
package com.telronex.comic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.view.activity.AboutActivity;
import com.telronex.comic.mvvm.view.activity.FeedbackActivity;
import com.telronex.comic.mvvm.view.activity.ReimburseActivity;
import com.telronex.comic.mvvm.view.activity.ServiceActivity;
import com.telronex.comic.mvvm.view.activity.ServiceChatActivity;
import com.telronex.comic.mvvm.view.activity.TeamworkActivity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.StringCodec;
import app.ads.UserInfoViewModel;
import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivityAboutBinding;
import app.comic.main.databinding.ActivityFeedbackBinding;
import app.main.core.databinding.ActivityServiceBinding;
import app.ui.binding.ActivityTeamWorkBinding;
import app.ui.binding.ActivityWebViewBinding;
import app.ui.binding.WebPageBinding;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * Used for its base address and for the list of feedback entries it has received.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // With trampoline, a request made on a click has completed, and its result has been
        // applied, when performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Fills the ChapterCache URLs, such as helpUrl and webUrl1, that the web view tests pass
        // in.
        ChapterCache.loadConfig(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Reset so later test classes get the normal schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static String decoded(int id) {
        // Runs the raw resource text through StringCodec.decodeWithSalt, giving the text a screen
        // is expected to show.
        return StringCodec.decodeWithSalt(RuntimeEnvironment.getApplication().getString(id), "");
    }

    private static WebViewActivity web(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);
        // Built with an explicit component and the given extras; the activity is returned even if
        // it finished during setup.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aboutEntriesOpenTheConfigsPages() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding b = (ActivityAboutBinding) about.getBinding();
        // The version text shown on the page.
        assertEquals("V6.6.1", b.tvVersion.getText().toString());
        String base = server.baseUrl();
        // Each row holds the view to tap, the title resource expected in the intent, and the URL
        // expected; the first two rows both open the agreement page.
        Object[][] entries = {
                {b.name, R.string.title_about_web, base + "page/agreement"},
                {b.rating, R.string.title_user_agreement, base + "page/agreement"},
                {b.description, R.string.title_privacy_policy, base + "page/privacy"}};
        for (Object[] e : entries) {
            ((android.view.View) e[0]).performClick();
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(decoded((int) e[1]), started.getStringExtra("title"));
            assertEquals(e[2], started.getStringExtra("url"));
        }
        // the server serves each of these addresses as a small page
        try (InputStream in = new URL(base + "page/privacy").openStream()) {
            // The whole body is read as UTF-8 and must contain an html tag.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
        // The back icon closes the page.
        b.ivBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void webViewShowsTitleLoadsUrlWithHeadersAndBridge() {
        Bundle extras = new Bundle();
        extras.putString("title", "Help");
        extras.putString("url", ChapterCache.helpUrl);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", server.baseUrl());
        // Passed as a serializable map, so the activity gets back an equal map to hand to loadUrl.
        extras.putSerializable("headers", headers);
        WebViewActivity activity = web(extras);
        ActivityWebViewBinding b = (ActivityWebViewBinding) activity.getBinding();
        assertEquals("Help", b.title.getText().toString());
        // The configured help address resolves to the server's help page.
        assertEquals(server.baseUrl() + "page/help", shadowOf(b.webView).getLastLoadedUrl());
        assertEquals(headers, shadowOf(b.webView).getLastAdditionalHttpHeaders());
        // A bridge named "android" is added and JavaScript is turned on.
        assertTrue(shadowOf(b.webView).getJavascriptInterface("android") instanceof UserInfoViewModel);
        assertTrue(b.webView.getSettings().getJavaScriptEnabled());

        // an http link stays in the page; any other scheme is handed to another app
        WebView view = b.webView;
        // false means the WebView itself loads the http link inside the page.
        assertEquals(false, shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.baseUrl() + "page/agreement"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        // The title bar icon closes the screen.
        b.icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewDecodesAnEncodedTitleAndFinishesWithoutHttpUrl() {
        Bundle extras = new Bundle();
        // The raw, still encoded resource text is passed as the title.
        extras.putString("title", RuntimeEnvironment.getApplication().getString(R.string.title_about_web));
        extras.putString("base", "true");
        extras.putString("url", ChapterCache.webUrl1);
        WebViewActivity activity = web(extras);
        // The screen shows the decoded form of that title.
        assertEquals(decoded(R.string.title_about_web), ((ActivityWebViewBinding) activity.getBinding()).title.getText().toString());

        Bundle missing = new Bundle();
        missing.putString("title", "t");
        // With no URL the screen finishes at once.
        missing.putString("url", null);
        assertTrue(web(missing).isFinishing());
        Bundle other = new Bundle();
        other.putString("url", "weixin://dl/business");
        // A non-http URL with no title also makes the screen finish at once.
        assertTrue(web(other).isFinishing());
    }

    @Test
    public void teamworkAndReimburseAreStaticPages() {
        TeamworkActivity team = Robolectric.buildActivity(TeamworkActivity.class).setup().get();
        ((ActivityTeamWorkBinding) team.getBinding()).contentBinding.image.performClick();
        assertTrue(team.isFinishing());

        ReimburseActivity reimburse = Robolectric.buildActivity(ReimburseActivity.class).setup().get();
        // A system back press closes the reimburse page.
        reimburse.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(reimburse.isFinishing());
    }

    @Test
    public void serviceEntriesOpenChatAndReimburse() {
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ActivityServiceBinding b = (ActivityServiceBinding) service.getBinding();
        // view2 opens the chat and view1 opens the reimburse page.
        b.view2.performClick();
        assertEquals(ServiceChatActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        b.view1.performClick();
        assertEquals(ReimburseActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        b.ivBack.performClick();
        assertTrue(service.isFinishing());
    }

    @Test
    public void serviceChatLoadsTheServicePageOnceWithBridgeOnlyThere() {
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class).setup().get();
        WebPageBinding b = (WebPageBinding) chat.getBinding();
        WebView view = b.wv;
        // The title and the service page load with no extras passed in.
        assertEquals("在线客服", b.tvTitle.getText().toString());
        // The service page is the only page loaded with the bridge attached.
        assertEquals(server.baseUrl() + "page/service", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("android") instanceof UserInfoViewModel);

        // a link followed inside the page is loaded once, by the page's own client
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/x"));
        // The page's own client loads the link itself, so it becomes the last loaded URL and is
        // loaded only once.
        assertEquals("https://example.org/x", shadowOf(view).getLastLoadedUrl());
        // The bridge is removed once the page leaves the service address.
        assertNull(shadowOf(view).getJavascriptInterface("android"));
        b.ivBack.performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void feedbackReachesTheServer() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding b = (ActivityFeedbackBinding) activity.getBinding();
        // The count is taken first because the server keeps feedback from earlier tests.
        int before = server.feedback().size();
        b.etContent.setText("Pages load slowly at night.");
        b.etContact.setText("me@example.org");
        // The reset view is the send button.
        b.reset.performClick();
        // Runs the toast and finish posted after the reply.
        shadowOf(Looper.getMainLooper()).idle();
        List<Map<String, String>> got = server.feedback();
        assertEquals(before + 1, got.size());
        // The new entry is at index before, and the contact is sent as the email field.
        assertEquals("Pages load slowly at night.", got.get(before).get("content"));
        assertEquals("me@example.org", got.get(before).get("email"));
        assertEquals(decoded(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortOrEmptyFeedbackIsRefusedBeforeSending() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding b = (ActivityFeedbackBinding) activity.getBinding();
        int before = server.feedback().size();
        // Empty content is refused first, with the content-too-short message.
        b.reset.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(decoded(R.string.feedback_content_short), ShadowToast.getTextOfLatestToast());
        b.etContent.setText("Long enough feedback text");
        // A five-character contact is still too short, so the contact message follows.
        b.etContact.setText("12345");
        b.reset.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(decoded(R.string.feedback_contact_short), ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server, and the screen stays open.
        assertEquals(before, server.feedback().size());
        assertTrue(!activity.isFinishing());
    }
}
