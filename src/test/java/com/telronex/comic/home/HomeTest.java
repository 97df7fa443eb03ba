/*
 * Robolectric tests of HomeFragment hosted in a bare FragmentActivity, with lists filled from
 * TestServer. setUp resets static state (AppConfig.flags and the queue of test interstitials in
 * KsAdSDK.testAds), and tearDown signs out through ChapterCache. openHome attaches the fragment,
 * waitFor polls the main looper until background loads arrive, texts flattens a view tree into its
 * visible strings, and next reads the last intent the host started. Tests cover the two tabs'
 * server data, the screens their controls open, teenager mode driven by EventBus, how many queued
 * interstitials are consumed, the VIP case, the floating ad for signed-in users, and the top bar
 * fading in on scroll.
 */
package com.telronex.comic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import com.telronex.comic.mvvm.view.activity.RecommendListActivity;
import com.telronex.comic.mvvm.view.activity.SearchActivity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.application.BaseApplication;
import app.base.core.navigation.ActivityNavigator;
import app.comic.api.ConfigApi;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.comic.module.config.AppConfig;
import app.mine.fragment.HomeFragment;
import app.ui.binding.ListHeaderBinding;

/** The home tab: its two pages with the server's data, and what its controls open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by openHome; tests that never call it leave both fields null.
     */
    FragmentActivity host;
    HomeFragment home;

    @Before
    public void setUp() {
        TestServer.get();
        ActivityNavigator.init(RuntimeEnvironment.getApplication());
        // Both are static, so entries left by an earlier test would change which flags apply and
        // how many ads remain queued.
        AppConfig.flags.clear();
        KsAdSDK.testAds.clear();
    }

    @After
    public void tearDown() {
        ChapterCache.token = "";
        // Replaces the signed-in user with an empty Bean, which is how the fragment observes a
        // sign-out.
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
    }

    /** Hosts the home fragment the way the main screen does. */
    void openHome() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home = new HomeFragment();
        // commitNow attaches the fragment synchronously, and idling the looper runs whatever it
        // posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(host.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms each time (about 5 s),
     * so that responses from other threads can arrive and their main-thread callbacks can run; if
     * the condition is still false, it fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Depth first, with a view's own text before its children's, so indexOf on the result follows
     * layout order; the hot-list ordering checks rely on this.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheServersRecommendBlocksAndHotList() throws Exception {
        openHome();
        assertEquals("推荐", home.mBinding.tabLayout.getTabAt(0).getText());
        assertEquals("热门", home.mBinding.tabLayout.getTabAt(1).getText());
        RecyclerView recommend = home.getRecommendFragment().mBinding.recyclerView;
        // The recommend list has three adapter items; the next test treats position 0 as the
        // banner and position 1 as the "人气推荐" block.
        waitFor(() -> recommend.getAdapter().getItemCount() == 3);
        // A RecyclerView binds rows only after layout, and the 4000-pixel height makes room for
        // every item so that texts sees them all.
        recommend.measure(0, 0);
        recommend.layout(0, 0, 1080, 4000);
        List<String> shown = texts(recommend);
        assertTrue(shown.toString(), shown.contains("人气推荐") && shown.contains("完结佳作") && shown.contains("星海少年"));

        RecyclerView hot = home.getHotFragment().mBinding.recyclerView;
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        hot.layout(0, 0, 1080, 4000);
        List<String> hotTitles = texts(hot);
        // Checks only relative order: "星海少年" before "樱花便当", and "雾城疑案" before "猫咪食堂".
        assertTrue(hotTitles.toString(), hotTitles.indexOf("星海少年") < hotTitles.indexOf("樱花便当") && hotTitles.indexOf("雾城疑案") < hotTitles.indexOf("猫咪食堂"));
    }

    @Test
    public void aBlocksMoreOpensItsListAndABannerTapOpensItsComic() throws Exception {
        openHome();
        RecyclerView recommend = home.getRecommendFragment().mBinding.recyclerView;
        waitFor(() -> recommend.getAdapter().getItemCount() == 3);
        recommend.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder block = recommend.findViewHolderForAdapterPosition(1);
        block.itemView.findViewById(com.telronex.comic.R.id.iv_more).performClick();
        Intent more = next();
        assertEquals(RecommendListActivity.class.getName(), more.getComponent().getClassName());
        // The block's more button passes the block's id and title to RecommendListActivity as
        // string extras.
        assertEquals("1", more.getStringExtra("id"));
        assertEquals("人气推荐", more.getStringExtra("title"));

        ViewGroup banner = recommend.findViewHolderForAdapterPosition(0).itemView.findViewById(com.telronex.comic.R.id.banner);
        // Taps the banner's child at index 1, which this data ties to the comic with id "3".
        banner.getChildAt(1).performClick();
        Intent comic = next();
        assertEquals(ComicDetailsActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals("3", comic.getStringExtra("id"));
    }

    @Test
    public void aListHeaderKeepsEachImageUnderItsName() {
        Context c = RuntimeEnvironment.getApplication();
        ImageView avatar = new ImageView(c), right = new ImageView(c);
        // Builds the binding directly and checks that the constructor assigns each positional
        // ImageView to the right field: the second argument becomes badgeImage and the last
        // becomes rightImage.
        ListHeaderBinding header = new ListHeaderBinding(new FrameLayout(c), new ImageView(c), avatar, new ImageView(c), new LinearLayout(c),
                new LinearLayout(c), new RecyclerView(c), new TextView(c), new TextView(c), new TextView(c), right);
        assertSame(right, header.rightImage);
        assertSame(avatar, header.badgeImage);
    }

    @Test
    public void searchIconOpensSearchAndTeenagerModeReplacesTheContent() {
        openHome();
        home.mBinding.iconImage.performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());

        // Posting a BusEvent with code 124 and true hides flContent and shows llTeenager; false
        // shows the content again. The assertions run right after posting, so delivery is
        // synchronous here.
        EventBus.getDefault().post(new BusEvent<>(124, true));
        assertEquals(View.VISIBLE, home.mBinding.llTeenager.getVisibility());
        assertEquals(View.GONE, home.mBinding.flContent.getVisibility());
        EventBus.getDefault().post(new BusEvent<>(124, false));
        assertEquals(View.VISIBLE, home.mBinding.flContent.getVisibility());
    }

    @Test
    public void eachTabShowsItsInterstitialOncePerRun() {
        // Two queued ads: opening the home shows one dialog and consumes one ad, and switching to
        // tab 1 consumes the other.
        KsAdSDK.testAds.add(new KsInterstitialAd());
        KsAdSDK.testAds.add(new KsInterstitialAd());
        openHome();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(1, KsAdSDK.testAds.size());
        home.mBinding.vp.setCurrentItem(1);
        shadowOf(host.getMainLooper()).idle();
        assertEquals(0, KsAdSDK.testAds.size());

        // After each tab has shown its interstitial once, moving back and forth between tabs
        // leaves a newly queued ad unused.
        KsAdSDK.testAds.add(new KsInterstitialAd());
        home.mBinding.vp.setCurrentItem(0);
        home.mBinding.vp.setCurrentItem(1);
        shadowOf(host.getMainLooper()).idle();
        assertEquals(1, KsAdSDK.testAds.size());
        KsAdSDK.testAds.clear();
    }

    @Test
    public void vipUsersGetNoInterstitial() {
        // A user with isvip 2 counts as VIP here, so the queued ad stays unconsumed.
        ChapterCache.userInfo = new Gson().fromJson("{\"isvip\":2}", UserInfo.class);
        KsAdSDK.testAds.add(new KsInterstitialAd());
        openHome();
        assertEquals(1, KsAdSDK.testAds.size());
        KsAdSDK.testAds.clear();
    }

    @Test
    public void aSignedInUserGetsTheFloatingAdWhichOpensItsPage() throws Exception {
        // Loads the server's config into ChapterCache.config before the fragment opens; with
        // nobody signed in, the drag view still stays hidden.
        ChapterCache.config = BaseApplication.getRetrofit().create(ConfigApi.class).getConfig().blockingFirst().getData();
        openHome();
        assertEquals(View.GONE, home.mBinding.dragView.getVisibility());

        Bean<UserInfo> login = new UserApiClient().login("13800000000", "123456").blockingFirst();
        ChapterCache.token = login.getData().getAccess_token();
        // Posting the login to the LiveData shows the drag view at once, but its click listener is
        // attached later, hence the wait.
        ChapterCache.userInfoLiveData.setValue(login);
        assertEquals(View.VISIBLE, home.mBinding.dragView.getVisibility());
        waitFor(() -> home.mBinding.dragView.listener != null);
        home.mBinding.dragView.listener.onFirstClick();
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The first click opens a WebViewActivity whose url ends with "page/help" and whose title
        // is "签到领金币".
        assertTrue(page.getStringExtra("url").endsWith("page/help"));
        assertEquals("签到领金币", page.getStringExtra("title"));
    }

    @Test
    public void scrollingFadesInTheTopBar() throws Exception {
        openHome();
        List<Integer> ranges = new ArrayList<>();
        // Records every y value passed to the range listener, to prove that scrolling reached it.
        home.setRangeListener((range, y) -> ranges.add(y));
        RecyclerView recommend = home.getRecommendFragment().mBinding.recyclerView;
        waitFor(() -> recommend.getAdapter().getItemCount() == 3);
        // Exact 1080×600 specs make the list shorter than its content, so scrollBy really moves it
        // and the top bar's alpha rises above 0.
        recommend.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recommend.layout(0, 0, 1080, 600);
        recommend.scrollBy(0, 100);
        assertFalse(ranges.isEmpty());
        assertTrue(home.mBinding.fl.getAlpha() > 0);
    }
}
