/*
 * Robolectric tests of RecommendListActivity, opened for one recommendation block through its "id"
 * and "title" extras. open builds and starts the activity, list lays out its RecyclerView so that
 * rows are bound, and pullUp feeds a synthetic upward drag to the SpringLayout to request the next
 * page. Tests cover the first page and the pull for page 2, a row tap opening its comic, page 1
 * being shown from the cache for a later instance, and the interstitial slot that alternates in
 * SharedPreferences under "adLookMore".
 */
package com.telronex.comic.home;

import static com.telronex.comic.home.HomeTest.texts;
import static com.telronex.comic.home.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import com.telronex.comic.mvvm.view.activity.RecommendListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import core.app.comic.databinding.ActivityComicListBinding;

/** A recommendation block's whole list: pages of 30 from the server, the page-1 cache, rows opening comics. */
@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {

    @Before
    public void setUp() {
        TestServer.get();
        KsAdSDK.testAds.clear();
    }

    /**
     * Builds an explicit intent carrying the block id and title, the same extras that the home
     * screen's more button sends.
     */
    static RecommendListActivity open(String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendListActivity.class)
                .putExtra("id", id).putExtra("title", title);
        return Robolectric.buildActivity(RecommendListActivity.class, intent).setup().get();
    }

    static RecyclerView list(RecommendListActivity activity) {
        RecyclerView rv = ((ActivityComicListBinding) activity.getBinding()).rv;
        // Lays out each time it is called, so that rows added since the last call get bound before
        // being read.
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Drags the list up by far more than the pull threshold and lets go. */
    static void pullUp(SpringLayout spring) {
        // Every event reuses t as both its down time and its event time.
        long t = SystemClock.uptimeMillis();
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
        // Thirty move events, from y 880 to 300 in steps of 20, then release at 300: a 600-pixel
        // upward drag from the touch-down at 900.
        for (int y = 880; y >= 300; y -= 20) spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 300, 0));
    }

    @Test
    public void showsTheBlocksListLoadsPage2AndARowOpensItsComic() throws Exception {
        RecommendListActivity activity = open("1", "人气推荐");
        // The title extra is shown as the page title.
        assertEquals("人气推荐", ((ActivityComicListBinding) activity.getBinding()).tvTitle.getText().toString());
        waitFor(() -> activity.adapter.getItemCount() == 4);
        List<String> shown = texts(list(activity));
        assertTrue(shown.toString(), shown.containsAll(List.of("星海少年", "樱花便当", "雾城疑案", "猫咪食堂")));

        pullUp(((ActivityComicListBinding) activity.getBinding()).springLayout);
        // The page counter moves to 2 as soon as the finger lifts, before any response arrives.
        assertEquals(2, activity.page);
        // the block has 4 comics: page 2 of 30 comes back empty and the 4 rows stay
        waitFor(() -> activity.bannerInfos.isEmpty());
        assertEquals(4, activity.adapter.getItemCount());

        // The row at adapter position 2 opens the details of the comic with id "3".
        list(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));
    }

    @Test
    public void page1IsCachedAndShownBeforeTheServerAnswers() throws Exception {
        // Letting the first instance finish loading block "2" leaves its page 1 in the cache
        // before that instance is closed.
        RecommendListActivity first = open("2", "完结佳作");
        waitFor(() -> first.adapter.getItemCount() == 2);
        first.finish();

        // a block the server does not know: only the cache can fill the list
        RecommendListActivity second = open("99", "");
        // Checked straight after setup with no wait, so these two rows come from the cache written
        // by the first instance.
        assertEquals(2, second.adapter.getItemCount());
        List<String> shown = texts(list(second));
        assertTrue(shown.toString(), shown.containsAll(List.of("樱花便当", "猫咪食堂")));
    }

    @Test
    public void theInterstitialAlternatesBetweenItsTwoSlots() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds the slot with 0; the first open shows the queued ad's dialog and stores 1, and the
        // second open stores 0 again.
        app.getSharedPreferences("adLookMore", 0).edit().putInt("adLookMore", 0).commit();
        KsAdSDK.testAds.add(new KsInterstitialAd());
        RecommendListActivity activity = open("1", "");
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(1, app.getSharedPreferences("adLookMore", 0).getInt("adLookMore", -1));
        open("1", "");
        assertEquals(0, app.getSharedPreferences("adLookMore", 0).getInt("adLookMore", -1));
    }
}
