/*
 * Drives the search screen under Robolectric against the local TestServer, reaching the activity
 * and its binding only through reflection so this class compiles while SearchActivity is absent
 * from the build. setUp skips every test when that class cannot be loaded, and routes RxJava's io
 * and main schedulers onto the trampoline so requests finish on the calling thread. tearDown
 * restores the schedulers and empties the queued test ads. Each test opens a fresh screen with
 * open() and acts through helpers such as search() and pull(), which idle the main looper
 * afterwards. Tests read list contents straight from the adapters' backing lists rather than from
 * the views.
 */
package com.telronex.comic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.adapter.BindingListAdapter;
import app.comic.main.data.ChapterCache;
import app.comic.module.config.AppConfig;
import app.comic.module.databinding.ActivitySearchBinding;
import app.ui.binding.ItemSearchHotBinding;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The search screen's jobs. SearchActivity and ComicDetailsActivity are named by their class names: the
 * screen stays off the build until ComicDetailsActivity compiles, and these tests are skipped until then.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Both screens are named as strings and loaded with Class.forName, so nothing here refers to
     * either activity at compile time; DETAILS is compared with the class name in started intents.
     */
    private static final String SEARCH = "com.telronex.comic.mvvm.view.activity.SearchActivity";
    private static final String DETAILS = "com.telronex.comic.mvvm.view.activity.ComicDetailsActivity";

    @Before
    public void setUp() throws Exception {
        // assumeTrue marks the test skipped, not failed, when SearchActivity cannot be loaded, and
        // because this runs in @Before every test in the class is skipped together.
        assumeTrue(inBuild(SEARCH));
        TestServer.get();
        // The trampoline runs each scheduled task at once on the calling thread, so a request made
        // on io finishes inside the click or looper idle that started it, and assertions can
        // follow directly.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Every test starts with this flag set; interstitialShowsOncePerRun removes it before
        // opening the screen and then expects an ad.
        AppConfig.flags.put("interstitialAdBySearch", true);
    }

    @After
    public void tearDown() throws Exception {
        // The scheduler handlers are global, so they are reset here or later test classes would
        // keep running on the trampoline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Ads queued by a test and not consumed are dropped, so the next test starts with an empty
        // queue.
        KsAdSDK.testAds.clear();
    }

    /**
     * Returns false only on ClassNotFoundException; other errors from loading or initialising the
     * class propagate to the caller.
     */
    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open() throws Exception {
        // setup() takes the screen through create, start, postCreate, resume and visible, and the
        // unchecked cast is needed because the class is only known by name. The idle then runs
        // main-thread work posted during startup, so the hot list is already filled when a test
        // first reads it.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(SEARCH)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivitySearchBinding binding(Activity activity) throws Exception {
        // getBinding is called reflectively for the same reason the activity is loaded by name;
        // the cast holds only if that method returns an ActivitySearchBinding.
        return (ActivitySearchBinding) activity.getClass().getMethod("getBinding").invoke(activity);
    }

    /** Types the keyword and presses the keyboard's search action. */
    private static void search(Activity activity, String keyword) throws Exception {
        // onEditorAction fires the field's editor-action listener with IME_ACTION_SEARCH as if the
        // key were pressed, and the idle lets the resulting list and history updates land before
        // the caller asserts.
        binding(activity).etSearch.setText(keyword);
        binding(activity).etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag on the result list past its end (dy > 0: load more) or its start (dy < 0: refresh). */
    private static void pull(ActivitySearchBinding b, int dy) {
        // dy goes in as the unconsumed vertical distance, which is what a drag past an edge
        // produces. Stopping the nested scroll afterwards ends the gesture, and the idle runs
        // whatever load that end posts.
        b.sl.onNestedScroll(b.rv, 0, 0, 0, dy, ViewCompat.TYPE_TOUCH);
        b.sl.onStopNestedScroll(b.rv, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView rv) {
        // Reads the adapter's backing list directly, so every item counts even if its row is not
        // laid out; T is chosen by the caller and never checked.
        return ((BindingListAdapter<T>) rv.getAdapter()).list;
    }

    private static List<String> titles(List<Comic> comics) {
        List<String> titles = new ArrayList<>();
        for (Comic c : comics) titles.add(c.getTitle());
        return titles;
    }

    private static ViewBinding row(RecyclerView rv, int position) {
        // Idling first lets layout run; findViewHolderForAdapterPosition only returns holders for
        // rows that are currently laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((BindingListAdapter.Holder) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void hotSearchesShowAsRankedGrid() throws Exception {
        ActivitySearchBinding b = binding(open());
        assertEquals(View.VISIBLE, b.llHot.getVisibility());
        assertEquals(2, ((GridLayoutManager) b.rvHot.getLayoutManager()).getSpanCount());
        List<BannerInfo> hot = items(b.rvHot);
        // The server answers four hot entries. The first, 星海少年, carries ico_hot1 as its rank
        // badge, and the history block stays hidden because no search has been made yet.
        assertEquals(4, hot.size());
        assertEquals("星海少年", hot.get(0).getTitle());
        ItemSearchHotBinding first = (ItemSearchHotBinding) row(b.rvHot, 0);
        assertEquals("星海少年", first.title.getText().toString());
        assertEquals(R.drawable.ico_hot1, shadowOf(first.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, b.llHistory.getVisibility());
    }

    @Test
    public void aHotRowReboundPastTheBadgesShowsNoBadge() throws Exception {
        ActivitySearchBinding b = binding(open());
        // Rebinding the first holder with the second item at position 6, a position past the
        // ranked badges, must leave the image empty.
        ItemSearchHotBinding first = (ItemSearchHotBinding) row(b.rvHot, 0);
        ((BindingListAdapter) b.rvHot.getAdapter()).onBindViewHolder(first, items(b.rvHot).get(1), 6);
        assertEquals(null, first.imageView.getDrawable());
    }

    @Test
    public void keywordSearchListsMatchingComicsAndAddsHistoryTag() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        search(activity, "搞笑");
        assertEquals(View.VISIBLE, b.sl.getVisibility());
        assertEquals(View.GONE, b.ll.getVisibility());
        assertEquals(List.of("樱花便当", "猫咪食堂"), titles(items(b.rv)));
        assertEquals("搞笑", b.tagView.getTags().get(0).text);

        // load more asks for page 2, which is empty, so the list stays; refresh reloads page 1
        pull(b, 1000);
        assertEquals(2, items(b.rv).size());
        pull(b, -1000);
        // Still 2, not 4: the refreshed page replaces the list instead of being appended to it.
        assertEquals(2, items(b.rv).size());
    }

    @Test
    public void unmatchedKeywordShowsGuessYouLike() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        // The keyword matches nothing, so the empty-result view shows and the guess-you-like list
        // holds all four comics.
        search(activity, "no-such-comic");
        assertEquals(View.VISIBLE, b.nsvNull.getVisibility());
        assertEquals(View.GONE, b.sl.getVisibility());
        assertEquals(View.VISIBLE, b.llLike.getVisibility());
        assertEquals(List.of("星海少年", "樱花便当", "雾城疑案", "猫咪食堂"), titles(items(b.rvLike)));
    }

    @Test
    public void emptyKeywordStartsNoSearch() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        // An empty keyword must neither switch the views nor record an empty history tag.
        search(activity, "");
        assertEquals(View.VISIBLE, b.ll.getVisibility());
        assertEquals(View.GONE, b.sl.getVisibility());
        assertTrue(b.tagView.getTags().isEmpty());
    }

    @Test
    public void historyTagRerunsItsKeyword() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        // After these two searches the tags read 搞笑, 星海, newest first, so child 1 is the 星海 tag.
        // Rerunning it moves 星海 back to the front while the count stays 2, so a repeated keyword
        // is not added twice.
        search(activity, "星海");
        search(activity, "搞笑");
        b.tagView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("星海", b.etSearch.getText().toString());
        assertEquals(List.of("星海少年"), titles(items(b.rv)));
        assertEquals("星海", b.tagView.getTags().get(0).text);
        assertEquals(2, b.tagView.getTags().size());
    }

    @Test
    public void clearTextReturnsToHistoryAndHot() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        search(activity, "星海");
        // The clear icon shows only while the field holds text, as the GONE check after clearing
        // confirms.
        assertEquals(View.VISIBLE, b.ivSearchClear.getVisibility());
        b.ivSearchClear.performClick();
        assertEquals("", b.etSearch.getText().toString());
        assertEquals(View.GONE, b.ivSearchClear.getVisibility());
        assertEquals(View.VISIBLE, b.ll.getVisibility());
        assertEquals(View.VISIBLE, b.llHistory.getVisibility());
        assertEquals(View.GONE, b.sl.getVisibility());
    }

    @Test
    public void clearHistoryThroughConfirmDialog() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        search(activity, "星海");
        b.ivSearchClear.performClick();

        // the dialog's other button only closes it; its confirming button clears the history
        b.moreIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling leaves in place the single 星海 tag from the earlier search.
        assertEquals(1, b.tagView.getTags().size());

        b.moreIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(b.tagView.getTags().isEmpty());
        assertEquals(View.GONE, b.llHistory.getVisibility());
        // A freshly opened screen also has no tags, so confirming clears the stored history and
        // not only the visible tags.
        assertTrue(binding(open()).tagView.getTags().isEmpty());
    }

    @Test
    public void historyIsKeptWhenSearchReopens() throws Exception {
        Activity first = open();
        search(first, "搞笑");
        // finish() ends the first screen; the second open() reads the history the first one
        // stored.
        first.finish();
        ActivitySearchBinding b = binding(open());
        assertEquals("搞笑", b.tagView.getTags().get(0).text);
        assertEquals(View.VISIBLE, b.llHistory.getVisibility());
    }

    @Test
    public void cancelFinishes() throws Exception {
        Activity activity = open();
        // Clicking titleText must finish the screen.
        binding(activity).titleText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotResultAndLikedItemsOpenComicDetails() throws Exception {
        Activity activity = open();
        ActivitySearchBinding b = binding(activity);
        // Hot row 2 opens id 3, the first result for 猫咪 opens id 4, and the second guess-you-like
        // row after an unmatched search opens id 2. Each click must start ComicDetailsActivity
        // with that value in the id extra.
        assertDetails(activity, "3", () -> ((ItemSearchHotBinding) row(b.rvHot, 2)).content.performClick());
        search(activity, "猫咪");
        assertDetails(activity, "4", () -> row(b.rv, 0).getRoot().performClick());
        search(activity, "nothing");
        assertDetails(activity, "2", () -> row(b.rvLike, 1).getRoot().performClick());
    }

    private static void assertDetails(Activity activity, String id, Runnable click) {
        click.run();
        // getNextStartedActivity removes the intent it returns, so each call checks only the start
        // its own click caused.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DETAILS, started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("id"));
    }

    @Test
    public void interstitialShowsOncePerRun() throws Exception {
        List<Activity> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two ads are queued, one more than should ever be shown; each one records the
            // activity it was shown on.
            KsAdSDK.testAds.add(new KsInterstitialAd() {
                @Override
                public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
                    shown.add(activity);
                }
            });
        }
        // A Bean with code 200 and no user data is set as the current user info before any screen
        // opens.
        Bean<UserInfo> signedOut = new Bean<>();
        signedOut.setCode(200);
        ChapterCache.userInfoLiveData.setUserInfo(signedOut);
        // The flag set in setUp is removed, and with it gone the first opened screen is expected
        // to show an ad.
        AppConfig.flags.remove("interstitialAdBySearch");

        Activity first = open();
        assertEquals(List.of(first), shown);
        // A second screen in the same run shows none, so the second queued ad stays unused and the
        // count stays 1.
        open();
        assertEquals(1, shown.size());
    }
}
