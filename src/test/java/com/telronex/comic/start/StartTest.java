/*
 * Starts the app's screens under Robolectric the way a phone would, building each screen from the
 * intent the previous one started: launcher, splash, main, and the screens that shortcuts open.
 * Each test begins from AppRun.start, which clears the statics in ChapterCache, the ad and tracker
 * recorders and the test-ad queue, and binds the ad service for real. Ads are queued in
 * KsAdSDK.testAds before a screen is built, and the queue is counted afterwards to tell whether
 * that screen took one. Tests that need a signed-in user log in against the test server with an
 * SMS code and store the access token in ChapterCache.token before any screen is built.
 */
package com.telronex.comic.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import com.telronex.comic.mvvm.view.activity.LauncherActivity;
import com.telronex.comic.mvvm.view.activity.MainActivity;
import com.telronex.comic.mvvm.view.activity.SearchActivity;
import com.telronex.comic.mvvm.view.activity.ShortcutLauncher;
import com.telronex.comic.mvvm.view.activity.SpecialEventActivity;
import com.telronex.comic.mvvm.view.activity.SplashRotationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import analytics.Tracker;
import app.ads.AdRecorder;
import app.comic.api.ShelfApiClient;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.main.comic.data.db.DbManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Context app;

    @Before
    public void setUp() {
        // Must come first: it resets the state earlier tests left in statics and binds the ad
        // service before any screen is built.
        AppRun.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent launcherIntent() {
        // The same intent the home screen sends, so the launcher is entered through its launcher
        // entry point.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The launcher from the home screen, given window focus: it asks for the splash ad. */
    private LauncherActivity launch(Intent intent) {
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        c.windowFocusChanged(true);
        // Idling after the focus change lets the ad callback and the following start run before
        // the caller reads them.
        AppRun.idle();
        return c.get();
    }

    @Test
    public void launch_trimsHistoryRecordsPageShowAndPublishesShortcuts() {
        // Inserts 230 rows with an empty fourth field and last values 0 to 229, plus one row under
        // u9 whose last value is 0.
        DtoComicHistoryDao dao = DbManager.session.getDtoComicHistoryDao();
        for (int i = 0; i < 230; i++) {
            dao.insert(new DtoComicHistory("c" + i, "comic " + i, null, "", "1", "ch", 0, 10, (long) i));
        }
        dao.insert(new DtoComicHistory("other", "comic", null, "u9", "1", "ch", 0, 10, 0L));

        // Setup alone is enough here: the trim, the page-show event and the shortcuts all happen
        // without window focus.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();

        // The 200 newest rows of this user are kept; another user's rows are not touched.
        assertEquals(201, dao.count());
        assertNull(dao.load("c29"));
        assertNotNull(dao.load("c30"));
        assertNotNull(dao.load("other"));
        // Tracker records each event as its name followed by its JSON payload.
        assertTrue(Tracker.events.contains("PageShow {\"launcherShow\":\"showSuccess\"}"));
        List<ShortcutInfo> shortcuts = launcher.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly two dynamic shortcuts, with ids "1" and "2" in that order. Each one targets
        // ShortcutLauncher and carries its own id as the shortcut extra.
        assertEquals(2, shortcuts.size());
        for (int i = 0; i < 2; i++) {
            ShortcutInfo info = shortcuts.get(i);
            assertEquals(String.valueOf(i + 1), info.getId());
            assertEquals(ShortcutLauncher.class.getName(), info.getIntent().getComponent().getClassName());
            assertEquals(info.getId(), info.getIntent().getStringExtra("shortcut"));
        }
    }

    @Test
    public void firstFocus_restoresConfigAndWithoutAdGoesThroughSplashToMain() {
        String key = "config";
        // The cached config is stored under the same name for the preference file and the key;
        // mode 0 is MODE_PRIVATE.
        app.getSharedPreferences(key, 0).edit().putString(key, "{\"serviceQQ\":\"12345\"}").commit();

        // The launcher also fetches the config from the server; hold that back until the cached one is read.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        LauncherActivity launcher;
        try {
            launcher = launch(launcherIntent());
        } finally {
            // Reset in finally so the stalled io scheduler cannot leak into later tests, even if
            // launch throws.
            RxJavaPlugins.reset();
        }

        // With the server fetch stalled, this value can only have come from the cached JSON.
        assertEquals("12345", ChapterCache.config.getServiceQQ());
        // The ad is requested even though the queue is empty; with no ad, the launcher finishes
        // and the splash it starts goes straight on to main.
        assertTrue(AdRecorder.events.contains("launcherAd"));
        assertTrue(launcher.isFinishing());
        Activity splash = AppRun.follow(launcher);
        assertTrue(splash instanceof SplashRotationActivity);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splash_showsTheLoadedAdUntilItEndsThenMain() {
        // One splash ad is queued, so this launch gets it.
        KsAdSDK.testAds.add(new KsSplashScreenAd());
        LauncherActivity launcher = launch(launcherIntent());
        ActivityController<SplashRotationActivity> c = Robolectric.buildActivity(SplashRotationActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup();
        SplashRotationActivity splash = c.get();

        FrameLayout frame = splash.findViewById(R.id.fl);
        // While the ad shows, its view is the frame's only child and nothing has been started yet.
        assertEquals(1, frame.getChildCount());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the clock by the ad's show time ends the ad; the splash then finishes and
        // starts main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsSplashScreenAd.SHOW_MS));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Destroying the splash clears the ad it kept in ChapterCache.splashAd.
        c.destroy();
        assertNull(ChapterCache.splashAd);
    }

    @Test
    public void shortcuts_routeThroughLauncherAndSplash() {
        // Each pair maps a shortcut id to the screen main opens for it.
        String[][] routes = {{"1", SearchActivity.class.getName()}, {"2", SpecialEventActivity.class.getName()}};
        for (String[] route : routes) {
            // Each route starts from a cleared state, so the first route's launch type cannot
            // carry over into the second.
            AppRun.start();
            Intent intent = new Intent(Intent.ACTION_VIEW).setClass(app, ShortcutLauncher.class).putExtra("shortcut", route[0]);
            ShortcutLauncher shortcut = Robolectric.buildActivity(ShortcutLauncher.class, intent).setup().get();
            // ShortcutLauncher stores the id as the launch type and finishes, handing off to the
            // launcher.
            assertEquals(route[0], ChapterCache.launchType);
            assertTrue(shortcut.isFinishing());

            Intent launcherStart = shadowOf(shortcut).getNextStartedActivity();
            assertEquals(LauncherActivity.class.getName(), launcherStart.getComponent().getClassName());
            // The launcher starts the splash and the splash starts main; each follow builds the
            // next screen. With no test ad queued, the splash passes straight on.
            Activity main = AppRun.follow(AppRun.follow(launch(launcherStart)));
            assertTrue(main instanceof MainActivity);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(route[1], opened.getComponent().getClassName());
            // Main clears the launch type once it has routed on it.
            assertEquals("", ChapterCache.launchType);
            if (route[0].equals("2")) {
                assertEquals("2", opened.getStringExtra("shortcut"));
            }
            // Finished so this main does not stay running while the next route is tried.
            main.finish();
        }

        // With the main screen running, the splash itself routes: "2" to the special event, "1" back to main.
        AppRun.start();
        // A running main changes how the splash routes, so main is built before the splash.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ChapterCache.INSTANCE.setShortcut("2");
        Activity splash = Robolectric.buildActivity(SplashRotationActivity.class).setup().get();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(SpecialEventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("shortcut"));
        assertEquals("", ChapterCache.launchType);

        ChapterCache.INSTANCE.setShortcut("1");
        splash = Robolectric.buildActivity(SplashRotationActivity.class).setup().get();
        Intent again = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // For "1" the splash hands back to main; delivering that intent to the running main
        // through newIntent makes main open search and clear the launch type.
        main.newIntent(again);
        assertEquals(SearchActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", ChapterCache.launchType);
    }

    @Test
    public void main_switchesFourTabsByHideAndShow_shelfRowOpensDetails() {
        // Signs in with the SMS code the test server issued, then follows comic "3" so the shelf
        // has exactly one row; the token must be set before main is built.
        String mobile = "13600000002";
        UserApiClient users = new UserApiClient();
        users.sendSmsCode(mobile, 4).blockingFirst();
        ChapterCache.token = users.loginBySms(mobile, TestServer.get().smsCode(mobile)).blockingFirst().getData().getAccess_token();
        new ShelfApiClient().followComic("3").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        // Home is the tab shown first.
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());

        main.findViewById(R.id.tab_book).performClick();
        // The shelf fragment shown here is the tab's own, not embedded, and the home fragment is
        // hidden rather than removed.
        assertTrue(main.bookFragment.isVisible() && !main.bookFragment.embedded);
        assertTrue(main.homeFragment.isHidden());
        assertTrue(main.findViewById(R.id.tab_book).isSelected());
        assertFalse(main.findViewById(R.id.tab_home).isSelected());
        // The shelf loads over the network, so the looper is idled until the one followed comic
        // arrives.
        assertTrue(AppRun.idleUntil(() -> main.bookFragment.adapter.getItemCount() == 1));
        RecyclerView shelf = main.bookFragment.mBinding.recyclerView;
        // Measured and laid out by hand so that the first row view exists to be clicked.
        shelf.measure(480, 800);
        shelf.layout(0, 0, 480, 800);
        shelf.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row opens the details screen for the comic followed above.
        assertEquals("3", details.getStringExtra("id"));

        main.findViewById(R.id.tab_category).performClick();
        assertTrue(main.categoryFragment.isVisible() && main.bookFragment.isHidden());
        // The four category tabs arrive from the server.
        assertTrue(AppRun.idleUntil(() -> main.categoryFragment.tabLayout.getTabCount() == 4));
        // The first tab's page is in before another tab is chosen, so its answer cannot land last.
        assertTrue(AppRun.idleUntil(() -> main.categoryFragment.adapter.getItemCount() == 1));
        // Selecting the third tab replaces the list with that tab's two items.
        main.categoryFragment.tabLayout.getTabAt(2).select();
        assertTrue(AppRun.idleUntil(() -> main.categoryFragment.adapter.getItemCount() == 2));

        main.findViewById(R.id.tab_mine).performClick();
        // The mine tab hides the category fragment the same way the other switches did.
        assertTrue(main.mineFragment.isVisible() && main.categoryFragment.isHidden());
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(main.homeFragment.isVisible() && main.mineFragment.isHidden());
    }

    @Test
    public void main_boundAdServiceShowsShelfInterstitialAndShareDialogOnce() {
        // One interstitial for the home tab's first show, one for the main screen's ad service.
        KsAdSDK.testAds.add(new KsInterstitialAd());
        KsAdSDK.testAds.add(new KsInterstitialAd());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        // The main screen has received the binder of the ad service that AppRun bound.
        assertNotNull(main.adBinder);
        // Both queued ads were taken, one by each consumer.
        assertTrue(KsAdSDK.testAds.isEmpty());
        assertTrue(AdRecorder.events.contains("shelfInstertitialAd"));

        // The share dialog: copy puts the link on the clipboard and opens it; close dismisses.
        assertTrue(main.shareLinkDialog.isShowing());
        main.shareLinkDialog.getDialog().findViewById(R.id.share_link_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same link is both on the clipboard and in the data of the view intent.
        assertEquals("https://at.umtrack.com/H1rauC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://at.umtrack.com/H1rauC", view.getDataString());
        main.shareLinkDialog.getDialog().findViewById(R.id.share_link_close).performClick();
        assertFalse(main.shareLinkDialog.isShowing());

        // A VIP user gets no interstitial, and the share dialog is not shown again.
        Bean<UserInfo> vip = new Bean<>();
        // A bean with code 200 and isvip 2 is published through the shared live data before the
        // second main is built.
        vip.setCode(200);
        vip.setData(new Gson().fromJson("{\"id\":\"1\",\"isvip\":2}", UserInfo.class));
        ChapterCache.userInfoLiveData.setValue(vip);
        KsAdSDK.testAds.add(new KsInterstitialAd());
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        assertNotNull(second.adBinder);
        // The queued ad is still there, so the second main took none.
        assertEquals(1, KsAdSDK.testAds.size());
        // The field stays null, so this main never created the dialog.
        assertNull(second.shareLinkDialog);
    }

    @Test
    public void favouritesShortcutScreen_listsFollowedComicsNewestFirst() {
        String mobile = "13600000001";
        UserApiClient users = new UserApiClient();
        users.sendSmsCode(mobile, 4).blockingFirst();
        Bean<UserInfo> user = users.loginBySms(mobile, TestServer.get().smsCode(mobile)).blockingFirst();
        ChapterCache.token = user.getData().getAccess_token();
        ShelfApiClient shelf = new ShelfApiClient();
        // Follows "3" and then "1", so newest-first order puts "1" on top and "3" second.
        shelf.followComic("3").blockingFirst();
        shelf.followComic("1").blockingFirst();

        Intent intent = new Intent(app, SpecialEventActivity.class).putExtra("shortcut", "2");
        SpecialEventActivity screen = Robolectric.buildActivity(SpecialEventActivity.class, intent).setup().get();
        LinearLayout list = screen.findViewById(R.id.special_event_list);
        // The rows load over the network, so the looper is idled until both are in.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2));
        // The first row's title is that of the comic followed last.
        assertEquals("\u661f\u6d77\u5c11\u5e74", ((TextView) list.getChildAt(0)).getText().toString());
        // The second row is comic "3", the earlier-followed one, and clicking it opens its
        // details.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));
    }
}
