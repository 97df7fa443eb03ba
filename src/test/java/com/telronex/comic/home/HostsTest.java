/*
 * Robolectric tests of the four host activities (bookshelf, categories, free zone and welfare),
 * each of which puts one page fragment first in its fragment manager. fragment() takes that first
 * fragment as the expected type, and rows() waits for an exact item count before laying the list
 * out and collecting its text through HomeTest's waitFor and texts. setUp and tearDown clear the
 * queue of test interstitials and the sign-in, so each test controls how many ads can be shown.
 * The last test checks the ad slot that BookActivity keeps in SharedPreferences under "adBook",
 * and that VIP users get no interstitial in any host.
 */
package com.telronex.comic.home;

import static com.telronex.comic.home.HomeTest.texts;
import static com.telronex.comic.home.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.BookActivity;
import com.telronex.comic.mvvm.view.activity.CategoryActivity;
import com.telronex.comic.mvvm.view.activity.FreeActivity;
import com.telronex.comic.mvvm.view.activity.WelfareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.comic.api.ShelfApiClient;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.comic.main.mvvm.ui.fragment.BookFragment;
import app.comic.main.mvvm.ui.fragment.CategoryFragment;
import app.comic.main.mvvm.ui.fragment.ComicPageFragment;
import app.main.comic.feature.module.fragment.FreeBookFragment;
import app.comic.core.databinding.FragmentMyV2Binding;
import app.mine.fragment.MineFragment;
import app.ui.binding.ActivityWelfareBinding;

/** The pages that host one fragment each: bookshelf, categories, free zone, welfare. */
@RunWith(RobolectricTestRunner.class)
public class HostsTest {

    @Before
    public void setUp() {
        TestServer.get();
        KsAdSDK.testAds.clear();
    }

    @After
    public void tearDown() {
        ChapterCache.token = "";
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
        KsAdSDK.testAds.clear();
    }

    /**
     * Casts the first attached fragment; a host that attached a different first fragment fails
     * here with a ClassCastException.
     */
    static <F extends ComicPageFragment> F fragment(FragmentActivity host, Class<F> type) {
        return type.cast(host.getSupportFragmentManager().getFragments().get(0));
    }

    /**
     * Waits for exactly count items, so an extra or missing row times out in waitFor instead of
     * passing with partial data.
     */
    static List<String> rows(ComicPageFragment page, int count) throws Exception {
        waitFor(() -> page.adapter.getItemCount() == count);
        RecyclerView rv = page.mBinding.recyclerView;
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }

    @Test
    public void bookshelfShowsTheComicsTheUserFollows() throws Exception {
        // Only the token is set, which is enough for the shelf requests that follow.
        ChapterCache.token = new UserApiClient().login("13800000000", "123456").blockingFirst().getData().getAccess_token();
        ShelfApiClient shelf = new ShelfApiClient();
        // The follows are undone in the finally block with one comma-separated batchUnfollow, so
        // the server's shelf is emptied even when an assertion fails.
        shelf.followComic("3").blockingFirst();
        shelf.followComic("1").blockingFirst();
        try {
            BookActivity activity = Robolectric.buildActivity(BookActivity.class).setup().get();
            BookFragment page = fragment(activity, BookFragment.class);
            // When hosted by BookActivity, the fragment is marked embedded and its frameContainer
            // is hidden.
            assertTrue(page.embedded);
            assertEquals(View.GONE, page.mBinding.frameContainer.getVisibility());
            List<String> shown = rows(page, 2);
            assertTrue(shown.toString(), shown.indexOf("星海少年") >= 0 && shown.indexOf("星海少年") < shown.indexOf("雾城疑案"));
        } finally {
            shelf.batchUnfollow("1,3").blockingFirst();
        }
    }

    @Test
    public void categoriesShowTheChosenCategorysComics() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        CategoryFragment page = fragment(activity, CategoryFragment.class);
        // The category tabs come from the server, so the test waits for all four before reading
        // the first tab's title.
        waitFor(() -> page.tabLayout.getTabCount() == 4);
        assertEquals("热血", page.tabLayout.getTabAt(0).getText());
        assertTrue(rows(page, 1).contains("星海少年"));

        // Selecting the tab at index 2 reloads the same page's adapter, so rows waits again, this
        // time for that category's two comics.
        page.tabLayout.getTabAt(2).select();
        List<String> shown = rows(page, 2);
        assertTrue(shown.toString(), shown.containsAll(List.of("樱花便当", "猫咪食堂")));
    }

    @Test
    public void freeZoneShowsTheFreeComicsUnderItsInterstitial() throws Exception {
        KsInterstitialAd ad = new KsInterstitialAd();
        KsAdSDK.testAds.add(ad);
        FreeActivity activity = Robolectric.buildActivity(FreeActivity.class).setup().get();
        List<String> shown = rows(fragment(activity, FreeBookFragment.class), 2);
        assertTrue(shown.toString(), shown.containsAll(List.of("樱花便当", "猫咪食堂")) && !shown.contains("星海少年"));
        // The queued ad object itself ends up as the activity's interstitialAd.
        assertEquals(ad, activity.interstitialAd);
    }

    @Test
    public void welfareShowsTheMinePageOfTheSignedInUserUnderItsInterstitial() {
        Bean<UserInfo> login = new UserApiClient().login("13800000000", "123456").blockingFirst();
        ChapterCache.token = login.getData().getAccess_token();
        ChapterCache.userInfoLiveData.setValue(login);
        KsAdSDK.testAds.add(new KsInterstitialAd());
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The welfare host shows MineFragment with its header, filled from the signed-in user; the
        // queued ad is consumed and a dialog is shown.
        assertTrue(mine.showHeader);
        assertEquals("漫友0000", ((FragmentMyV2Binding) mine.getBinding()).tvNickName.getText().toString());
        assertTrue(KsAdSDK.testAds.isEmpty());
        assertNotNull(ShadowDialog.getLatestDialog());

        ActivityWelfareBinding binding = (ActivityWelfareBinding) activity.getBinding();
        assertEquals(View.GONE, binding.container.getVisibility());
        // The icon closes the host activity.
        binding.icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostInterstitialsRotateTheirSlotsAndSkipVips() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds the slot with 0; each BookActivity setup then flips it, from 0 to 1 and back to 0.
        app.getSharedPreferences("adBook", 0).edit().putInt("adBook", 0).commit();
        Robolectric.buildActivity(BookActivity.class).setup();
        assertEquals(1, app.getSharedPreferences("adBook", 0).getInt("adBook", -1));
        Robolectric.buildActivity(BookActivity.class).setup();
        assertEquals(0, app.getSharedPreferences("adBook", 0).getInt("adBook", -1));

        KsInterstitialAd ad = new KsInterstitialAd();
        KsAdSDK.testAds.add(ad);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        shadowOf(category.getMainLooper()).idle();
        assertEquals(ad, category.interstitialAd);

        // With a VIP user, none of the three hosts takes the queued ad, so the one ad is still
        // waiting at the end.
        ChapterCache.userInfo = new Gson().fromJson("{\"isvip\":2}", UserInfo.class);
        KsAdSDK.testAds.add(new KsInterstitialAd());
        Robolectric.buildActivity(CategoryActivity.class).setup();
        Robolectric.buildActivity(BookActivity.class).setup();
        Robolectric.buildActivity(FreeActivity.class).setup();
        assertEquals(1, KsAdSDK.testAds.size());
    }
}
