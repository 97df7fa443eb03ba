/*
 * Drives the comic details page and the chapter reader end to end under Robolectric against the
 * shared TestServer, checking what the screens show, the stored history and preferences, coin
 * balances and what the server holds afterwards. setUp clears the static ChapterCache fields, the
 * click throttle and the KsAdSDK.testAds queue, then registers for bus events so onEvent can log
 * their codes. Screens are opened through open, which records each controller so tearDown can
 * destroy it. signIn makes a fresh account, openDetails waits for the catalog, and openReader taps
 * a catalog row and follows the started intent into a real reader. waitFor pumps the main looper
 * so network replies and posted tasks land before each assertion.
 */
package com.telronex.comic.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.TestServer;
import com.telronex.comic.app.service.AdService;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.telronex.comic.mvvm.view.activity.ComicCommentListActivity;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;
import com.telronex.comic.mvvm.view.activity.WalletActivity;
import com.telronex.reader.databinding.ActivityComicReadBinding;

import com.shulin.tools.event.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ComicReadHelper;
import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.ItemComicImageBinding;
import app.base.application.BaseApplication;
import app.comic.adapter.ChapterImageAdapter;
import app.comic.api.AccountApi;
import app.comic.api.PayApi;
import app.comic.listener.BrightnessSeekBarListener;
import app.comic.listener.ChapterSwitchListener;
import app.comic.listener.ReaderGestureListener;
import app.comic.main.data.ChapterCache;
import app.comic.module.databinding.DialogTipsNewEditionBinding;
import app.main.comic.data.db.DbManager;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Robolectric builds a real application and real activities, but started intents are only
 * recorded, so each test opens the next screen itself from the recorded intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** What the server now holds, read back through its own endpoints. */
    interface Server {
        @POST("my/ref_user")
        Observable<JsonObject> user();

        @POST("task/list")
        Observable<JsonObject> tasks();

        /**
         * The tests ask for page 1 with a limit of 20 and read data.total, so this counts the
         * whole shelf of the signed-in user.
         */
        @FormUrlEncoded
        @POST("comic/my_comic")
        Observable<JsonObject> shelf(@Field("page") int page, @Field("limit") int limit);

        /**
         * The tests read element 0 of data as the newest comment on the book.
         */
        @FormUrlEncoded
        @POST("comment/comment_list")
        Observable<JsonObject> comments(@Field("bookId") String bookId, @Field("type") int type, @Field("page") int page, @Field("limit") int limit);
    }

    /**
     * Incremented before each use, so every signIn in one run formats a different mobile and gets
     * a new account with an empty shelf and no coins.
     */
    private static int users;
    /** Codes posted on the app's event bus during a test. */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Holds the controller of every screen opened through open, in opening order;
     * leavingTheReaderOffersTheShelf removes the last one to destroy it early, so tearDown does
     * not destroy it a second time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Touched first so the shared server exists before any request in the test.
        TestServer.get();
        // The static cache outlives each test, so login state, the catalog and the user are wiped
        // here; otherwise a signed-in user from one test would leak into the next.
        ChapterCache.token = "";
        ChapterCache.userId = "";
        ChapterCache.userInfoLiveData.setValue(new Bean<>());
        ChapterCache.chapterList = null;
        // A zero last-click time means the first tap of a test cannot fall inside the throttle
        // window left by an earlier tap.
        ComicReadHelper.lastClickTime = 0L;
        // Emptied so a test gets a reward video only when it queues one itself; with none queued,
        // a free chapter opens straight away.
        KsAdSDK.testAds.clear();
        // Pairs with the unregister in tearDown; without it, onEvent would never be called.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(BusEvent<?> event) {
        // Only the code is kept; tests later check for codes such as 114 after a purchase and 102
        // once the reader is destroyed.
        events.add(event.code);
    }

    /** The screens a test opened are closed after it, so none of them serves as the next test's navigation origin. */
    @After
    public void tearDown() {
        // Unregistered first, so bus events posted while the screens are destroyed below are not
        // added to events.
        EventBus.getDefault().unregister(this);
        // Each controller runs through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume and makes the window visible, so views have been
        // laid out and clicks work once this returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 passes with 20 ms sleeps, about ten seconds plus looper time; each pass runs
        // the tasks posted to the main thread, so replies coming from background threads are
        // delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more, so a wait that runs out fails the test here rather
        // than at a later, less clear assertion.
        assertTrue(done.getAsBoolean());
    }

    private static Server server() {
        // Built from the app's own Retrofit instance, so these reads go to the same server and
        // base address as the screens' requests.
        return BaseApplication.getRetrofit().create(Server.class);
    }

    /** A new user signed in by SMS code, with the coins of a paid recharge when asked. */
    private static void signIn(boolean withCoins) {
        // The counter fills the last four digits, so the third call yields a string ending in
        // 0003.
        String mobile = String.format("1390000%04d", ++users);
        AccountApi account = BaseApplication.getRetrofit().create(AccountApi.class);
        // Requests a code and then reads back the code the test server issued for that number, so
        // the login below succeeds without any message being delivered.
        account.sendSmsCode(mobile, 4).blockingFirst();
        Bean<UserInfo> user = account.loginBySms(mobile, TestServer.get().smsCode(mobile)).blockingFirst();
        // The token and id are placed in the cache the screens read, so every screen opened
        // afterwards acts for this user.
        ChapterCache.token = user.getData().getAccess_token();
        ChapterCache.userId = user.getData().getId();
        if (withCoins) {
            // Creates an order and has the server mark it paid; the user is then fetched again so
            // the published user carries the new coin balance, which the purchase tests see as
            // 300.
            BaseApplication.getRetrofit().create(PayApi.class).createOrder(1, "", 6, "2").blockingFirst();
            TestServer.get().notifyPaid(TestServer.get().lastOrderId());
            user = new app.comic.api.UserApiClient().getUserInfo().blockingFirst();
        }
        // Published even without coins, so observers of userInfoLiveData see the signed-in user in
        // every case.
        ChapterCache.userInfoLiveData.setValue(user);
    }

    private ComicDetailsActivity openDetails(String id) throws InterruptedException {
        ComicDetailsActivity details = open(ComicDetailsActivity.class, new Intent().putExtra("id", id));
        // chapters stays null until the catalog reply has been applied, so a non-null value means
        // the rows can be tapped.
        waitFor(() -> details.chapters != null);
        return details;
    }

    /** The reader as a tap on the details page's catalog row opens it, with that chapter's pages shown. */
    private ComicReadActivityV2 openReader(String comicId, int index, int pages) throws InterruptedException {
        ComicDetailsActivity details = openDetails(comicId);
        // index is an adapter position, so 0 is the first chapter; the row must already be laid
        // out, or findViewHolderForAdapterPosition returns null.
        details.getBinding().chapterList.findViewHolderForAdapterPosition(index).itemView.performClick();
        // A one-element array lets the lambda below keep the intent it found.
        Intent[] intent = new Intent[1];
        // A free comic first plays a reward video; the stand-in has none, so the reader opens at once.
        waitFor(() -> intent[0] != null || (intent[0] = shadowOf(details).getNextStartedActivity()) != null);
        // The recorded intent is opened as a real reader, just as the platform would do.
        ComicReadActivityV2 reader = open(ComicReadActivityV2.class, intent[0]);
        // pages counts every page in the adapter, including a next chapter that is loaded ahead,
        // as in the member test where it is 6.
        waitFor(() -> reader.getChapterAdapter() != null && reader.getChapterAdapter().getItemCount() == pages);
        return reader;
    }

    private static int coins() {
        // The balance is read from data.score of the server's current user record, not from the
        // app's cache.
        return server().user().blockingFirst().getAsJsonObject("data").get("score").getAsInt();
    }

    @Test
    public void detailsShowTheComicAndStartReadingAtTheFirstChapter() throws Exception {
        ComicDetailsActivity details = openDetails("1");
        // Comic 1 has eight chapters, which the count text and the cached chapterList below both
        // confirm.
        assertEquals("星海少年", details.getBinding().titleText.getText().toString());
        assertEquals("共8话", details.getBinding().chapterCountText.getText().toString());
        // The footer starts reading at the first chapter, 1001, with the comic passed as JSON and
        // a fade flag.
        details.getBinding().footerContainer.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ComicReadActivityV2.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("comicId"));
        assertEquals("1001", intent.getStringExtra("chapterId"));
        assertTrue(intent.getStringExtra("comic").contains("星海少年"));
        assertTrue(intent.getBooleanExtra("fade", false));
        assertEquals(8, ChapterCache.chapterList.size());

        // A free comic opens after a reward video: the reader starts when the video page closes.
        ComicDetailsActivity free = openDetails("2");
        // Queued before the tap, so this time the free comic plays a video instead of opening at
        // once.
        KsAdSDK.testAds.add(new KsRewardVideoAd());
        // Position 1 is the second chapter, which is why 2002 is expected below.
        free.getBinding().chapterList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main_ad_3", ShadowToast.getTextOfLatestToast());
        // Nothing starts while the video dialog is up; the reader is started only once the dialog
        // is dismissed.
        assertEquals(null, shadowOf(free).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2002", shadowOf(free).getNextStartedActivity().getStringExtra("chapterId"));
    }

    @Test
    public void theReaderShowsTheChapterPagesAndWritesTheHistory() throws Exception {
        // Comic 1, first chapter, three pages: the progress reads 1/3 on the first page.
        ComicReadActivityV2 reader = openReader("1", 0, 3);
        assertEquals("第1话", reader.getBinding().topTvName.getText().toString());
        assertEquals("1/3", reader.getBinding().tvProgress.getText().toString());
        // History rows are keyed by comic id, so reading comic 1 writes or replaces the row with
        // id "1".
        DtoComicHistory row = DbManager.session.getDtoComicHistoryDao().queryBuilder()
                .where(DtoComicHistoryDao.Properties.Id.eq("1")).unique();
        assertEquals("1001", row.getChapterId());
        assertEquals("星海少年", row.getName());
        Context app = RuntimeEnvironment.getApplication();
        // The last read position is stored as comic id and chapter id joined by a slash.
        assertEquals("1/1001", app.getSharedPreferences("lastRead", 0).getString("lastRead", null));
        assertTrue(app.getSharedPreferences("readStatus", 0).getBoolean("readStatus", false));
        // Waits until the first page's view holder exists and its image has been decoded into the
        // ImageView.
        waitFor(() -> {
            RecyclerView.ViewHolder page = reader.getBinding().crrv.findViewHolderForAdapterPosition(0);
            return page != null && ((ItemComicImageBinding) ((BindingListAdapter.Holder) page).binding).imageView.getDrawable() != null;
        });
    }

    /** A page view shows the image it was last given, though an earlier one arrives later; a failed one is asked for once more only. */
    @Test
    public void aPageViewKeepsItsLatestImageAndAFailedOneIsRetriedOnce() throws Exception {
        // A bare activity gives the adapter a context; loadImage is called directly, with no
        // RecyclerView in between.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChapterImageAdapter adapter = new ChapterImageAdapter(activity);
        // The file names carry the sizes, 640x360 and 300x400, and the width check below tells the
        // two images apart.
        String wide = TestServer.get().baseUrl() + "img/cover/1_h_640x360.png", tall = TestServer.get().baseUrl() + "img/cover/1_v_300x400.png";
        ImageView page = new ImageView(activity), probe = new ImageView(activity), probe2 = new ImageView(activity);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, the params a page view has inside the list.
        for (ImageView v : new ImageView[] {page, probe, probe2}) v.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -2));
        adapter.loadImage(probe, wide); // cached, so the page gets it at once below
        waitFor(() -> probe.getDrawable() != null);
        // The tall image is still in flight when the wide one, already cached, is set on the same
        // view.
        adapter.loadImage(page, tall);
        adapter.loadImage(page, wide);
        adapter.loadImage(probe2, tall); // shares the page's earlier request and is answered after it
        // probe2 shares the tall request, so once it has an image the tall reply has reached the
        // page too.
        waitFor(() -> probe2.getDrawable() != null);
        // A width of 640 shows the page kept the wide image, even though the tall reply came after
        // it.
        assertEquals(640, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());

        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port; each request is counted and answered with 404
        // and no body.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", ex -> { hits.incrementAndGet(); ex.sendResponseHeaders(404, -1); ex.close(); });
        broken.start();
        adapter.loadImage(page, "http://127.0.0.1:" + broken.getAddress().getPort() + "/1.png");
        // The first request proves the load started; the 50 passes of about 20 ms that follow give
        // a retry time to happen.
        waitFor(() -> hits.get() > 0);
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        broken.stop(0);
        // Exactly two requests: the first load and one retry, with no further retries after that.
        assertEquals(2, hits.get());
    }

    @Test
    public void aMemberWhoseSavedPageIsPastTheChapterOpensItAtTheFirstPage() throws Exception {
        signIn(false);
        // A second kind of order, paid and then refreshed into the cache, makes this user a
        // member.
        BaseApplication.getRetrofit().create(PayApi.class).createOrder(2, "", 6, "4").blockingFirst();
        TestServer.get().notifyPaid(TestServer.get().lastOrderId());
        ChapterCache.userInfoLiveData.setValue(new app.comic.api.UserApiClient().getUserInfo().blockingFirst());
        // A history row for comic 1 at chapter 1001 whose stored position values are 9, past the
        // chapter's three pages.
        DbManager.session.getDtoComicHistoryDao().insertOrReplace(new DtoComicHistory("1", "c", "", "", "1001", "1", 9, 9, 1L));
        // a member's reader also loads the next chapter's three pages
        ComicReadActivityV2 reader = openReader("1", 0, 6);
        // A saved position past the end falls back to page 1 of 3 instead of an out-of-range page.
        assertEquals("1/3", reader.getBinding().tvProgress.getText().toString());
    }

    @Test
    public void theNextChapterLoadsByPullAndByTheButtons() throws Exception {
        // Comic 2's chapters have four pages, so after the pull-up the next chapter fills
        // positions 4 to 7, and getChapterPositions maps 2002 to 4.
        ComicReadActivityV2 reader = openReader("2", 0, 4);
        new ChapterSwitchListener(reader).onLoadMore();
        waitFor(() -> reader.getChapterAdapter().getItemCount() == 8);
        assertEquals(Integer.valueOf(4), reader.getChapterPositions().get("2002"));

        ActivityComicReadBinding b = reader.getBinding();
        // The button replaces the list with chapter 2 alone, which is why the count falls back to
        // 4.
        b.nextBtn.performClick();
        waitFor(() -> "第2话".contentEquals(b.topTvName.getText()) && reader.getChapterAdapter().getItemCount() == 4);
        b.prevIcon.performClick();
        waitFor(() -> "第1话".contentEquals(b.topTvName.getText()));
        // On the first chapter there is no earlier one, so the tap only shows a toast.
        b.prevIcon.performClick();
        assertEquals("first_chapter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLockedChapterAsksToBuyAndBuyingOpensIt() throws Exception {
        // With 300 coins; opening at row 2, the third chapter, makes the next one, 1004, locked.
        signIn(true);
        ComicReadActivityV2 reader = openReader("1", 2, 3);
        new ChapterSwitchListener(reader).onLoadMore();
        assertTrue(reader.getBuyDialog().isShowing());
        assertTrue(reader.buyBinding.tvPrice.getText().toString().contains("30"));
        assertTrue(reader.buyBinding.tvBalance.getText().toString().contains("300"));

        // Ticks automatic buying before confirming, so later locked chapters are bought without a
        // dialog.
        reader.buyBinding.container.performClick(); // buy the next ones without asking
        reader.buyBinding.author.performClick();
        waitFor(() -> reader.getUserInfo().getAuto_buy() == 1);
        // One chapter at 30 coins: 300 - 30 = 270.
        assertEquals(270, coins());
        assertTrue(events.contains(114));
        // The reload after buying is posted with a delay, so the clock is moved two seconds
        // forward before waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> reader.getChapterAdapter().getItemCount() == 6);
        // The three pages of 1003 occupy positions 0 to 2, so 1004 starts at 3.
        assertEquals(Integer.valueOf(3), reader.getChapterPositions().get("1004"));

        // Reading on into the bought chapter, the next locked one is bought silently.
        reader.onPageChanged(3, true);
        new ChapterSwitchListener(reader).onLoadMore();
        assertFalse(reader.getBuyDialog().isShowing());
        // With automatic buying on, a second 30 coins is taken without a dialog: 270 - 30 = 240.
        waitFor(() -> coins() == 240);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Three more pages, giving 9 in all.
        waitFor(() -> reader.getChapterAdapter().getItemCount() == 9);
    }

    @Test
    public void theNextBuyDialogShowsTheBalanceLeftAfterAPurchase() throws Exception {
        signIn(true);
        ComicReadActivityV2 reader = openReader("1", 2, 3);
        // Without automatic buying, so the dialog is shown again for the next locked chapter.
        new ChapterSwitchListener(reader).onLoadMore();
        reader.buyBinding.author.performClick();
        waitFor(() -> events.contains(114)); // bought
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> reader.getChapterAdapter().getItemCount() == 6);
        reader.onPageChanged(3, true);
        new ChapterSwitchListener(reader).onLoadMore();
        // The balance is refreshed after the first purchase, 300 - 30 = 270, and may arrive after
        // the dialog opens, hence the wait.
        waitFor(() -> reader.buyBinding.tvBalance.getText().toString().contains("270"));
    }

    @Test
    public void tooFewCoinsOfferTheWallet() throws Exception {
        signIn(false);
        // Comic 3, row 1, with a user who has no coins.
        ComicReadActivityV2 reader = openReader("3", 1, 3);
        new ChapterSwitchListener(reader).onLoadMore();
        assertTrue(reader.getBuyDialog().isShowing());
        reader.buyBinding.author.performClick();
        // The wallet is started from the application context, so the intent is read from the
        // application's record, not the reader's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("readPage", intent.getStringExtra("form"));
        assertEquals("3", intent.getStringExtra("comicId"));
        // Nothing was charged: the balance is still 0.
        assertEquals(0, coins());
    }

    @Test
    public void aRewardVideoUnlocksTheLockedChapterAndTheNextPlaysThePreloadedOne() throws Exception {
        // Started so the reader can use the ad service that would otherwise be bound by the main
        // screen.
        Robolectric.setupService(AdService.class); // the ad service the main screen binds
        signIn(false);
        // Opened at a paid chapter: its first page as a preview and the buy dialog.
        ComicReadActivityV2 reader = openReader("1", 4, 1);
        assertTrue(reader.getBuyDialog().isShowing());
        Context app = RuntimeEnvironment.getApplication();
        // The unlock count arrives asynchronously and must reach 5 before the unlock button is
        // used.
        waitFor(() -> app.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0) == 5);

        KsAdSDK.testAds.add(new KsRewardVideoAd());
        KsAdSDK.testAds.add(new KsRewardVideoAd()); // preloaded by the service for the next unlock
        reader.buyBinding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The clock is moved forward by the video's play time, so the video ends and its reward
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsRewardVideoAd.PLAY_MS));
        // The unlocked chapter reloads with its three pages.
        waitFor(() -> reader.getChapterAdapter().getItemCount() == 3);
        assertEquals(1, reader.getCurrentChapter().getIs_buy());
        // The stored unlock count falls from 5 to 3 after one video unlock, and no coins are
        // spent.
        assertEquals(3, app.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0));
        assertEquals(0, coins());

        new ChapterSwitchListener(reader).onLoadMore();
        // Cleared again, or this second tap would fall inside the throttle window of the first one
        // and be ignored.
        ComicReadHelper.lastClickTime = 0L;
        reader.buyBinding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsRewardVideoAd.PLAY_MS));
        // The preloaded video unlocks the following chapter, 1006, which becomes current and
        // bought.
        waitFor(() -> "1006".equals(reader.getCurrentChapter().getChapter_id()) && reader.getCurrentChapter().getIs_buy() == 1);
    }

    @Test
    public void theGuideMaskShowsUntilItIsTapped() throws Exception {
        ActivityComicReadBinding b = openReader("2", 0, 4).getBinding();
        // The guide overlay shows the first time a reader opens.
        assertEquals(View.VISIBLE, b.ivMask.getVisibility());
        b.ivMask.performClick();
        assertEquals(View.GONE, b.ivMask.getVisibility());
        // A second reader opened after the tap has the overlay hidden, so the dismissal outlives
        // the screen.
        assertEquals(View.GONE, openReader("2", 0, 4).getBinding().ivMask.getVisibility());
    }

    @Test
    public void aSignedInReaderFinishesTheDailyTaskAndCommentsOnTheChapter() throws Exception {
        signIn(false);
        // A daily task list with one incomplete task is saved where the reader reads it before
        // opening.
        RuntimeEnvironment.getApplication().getSharedPreferences("taskList", 0).edit()
                .putString("taskList", "[{\"task_id\":\"1\",\"complete_status\":0}]").commit();
        ComicReadActivityV2 reader = openReader("4", 0, 2);
        // Polls the server until that task shows as complete, which opening the reader triggers.
        waitFor(() -> server().tasks().blockingFirst().getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("complete_status").getAsInt() == 1);

        reader.getBinding().etComment.setText("猫咪好可爱");
        reader.getBinding().sendButton.performClick();
        waitFor(() -> "comment_success".equals(ShadowToast.getTextOfLatestToast()));
        // Book 4, type 1, page 1 with 30 per page; element 0 is taken to be the newest comment.
        JsonObject latest = server().comments("4", 1, 1, 30).blockingFirst().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("猫咪好可爱", latest.getAsJsonObject("comment").get("content").getAsString());
        // The comment is tied to 4001, the chapter being read.
        assertEquals("4001", latest.getAsJsonObject("comment").get("chapterId").getAsString());
    }

    @Test
    public void panelsTapZonesAndCatalog() throws Exception {
        ComicReadActivityV2 reader = openReader("2", 0, 4);
        ActivityComicReadBinding b = reader.getBinding();
        Context app = RuntimeEnvironment.getApplication();

        // Opening the progress panel hides the reader controls.
        b.progressIcon.performClick();
        assertTrue(reader.progressPanelShown);
        assertFalse(reader.controlsVisible);
        // A tap at x 10 and half the screen height falls in the middle zone.
        float middle = ChapterCache.screenHeight / 2f;
        // obtain takes the down time, event time, action, x, y and meta state; the first middle
        // tap only closes the open panel.
        new ReaderGestureListener(reader).onSingleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, middle, 0));
        assertFalse(reader.progressPanelShown);
        // With no panel open, the same tap shows the controls again.
        new ReaderGestureListener(reader).onSingleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, middle, 0));
        assertTrue(reader.controlsVisible);

        b.brightnessIcon.performClick();
        assertTrue(reader.brightnessPanelShown);
        b.sbBrightness.setProgress(128);
        // The value is saved only when tracking stops, and that sets manual mode 1 as well.
        new BrightnessSeekBarListener(reader).onStopTrackingTouch(b.sbBrightness);
        assertEquals(128, app.getSharedPreferences("brightness", 0).getInt("brightness", 0));
        assertEquals(1, app.getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0));
        // The window brightness is the saved 0 to 255 value scaled to 0 to 1: 128 / 255 ≈ 0.502.
        assertEquals(128 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        b.nightIcon.performClick();
        assertTrue(app.getSharedPreferences("night", 0).getBoolean("night", false));

        // Opens the details page of the comic being read, with id 2.
        b.ivDetails.performClick();
        Intent details = shadowOf(reader).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));

        b.catalogIcon.performClick();
        assertTrue(reader.readerAdapter.getDialog().isShowing());
        // Jumping to index 2 of the chapter list opens the third chapter and closes the catalog
        // dialog.
        reader.openChapter(reader.getChapterList().get(2), 2);
        waitFor(() -> "第3话".contentEquals(b.topTvName.getText()));
        assertFalse(reader.readerAdapter.getDialog().isShowing());
    }

    @Test
    public void leavingTheReaderOffersTheShelf() throws Exception {
        signIn(false);
        ComicReadActivityV2 reader = openReader("2", 0, 4);
        // Forced on, so leaving asks about the shelf whatever the reader decided on its own.
        reader.showFollowPrompt = true;
        reader.getBinding().backIcon.performClick();
        // The dialog's content view is wrapped in its binding so its text and button can be
        // reached.
        DialogTipsNewEditionBinding tips = DialogTipsNewEditionBinding.bind(
                ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("add_shelf_tips", tips.tvContent.getText().toString());
        tips.bConfirm.performClick();
        // Confirming both finishes the reader and follows the comic.
        assertTrue(reader.isFinishing());
        waitFor(() -> reader.getComic().getIsFollow() == 1); // event 108
        // The new user's shelf, empty at sign-in, now holds this comic alone.
        assertEquals(1, server().shelf(1, 20).blockingFirst().getAsJsonObject("data").get("total").getAsInt());
        // Destroyed now, and taken out of screens so tearDown does not destroy it again; code 102
        // is expected once the reader is destroyed.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        assertTrue(events.contains(102));
    }

    @Test
    public void detailsFollowUnfollowAndOpenLoginAndComments() throws Exception {
        ComicDetailsActivity details = openDetails("3");
        // Signed out, the follow button sends the user to login; only the simple class name is
        // compared.
        details.getBinding().menuIcon.performClick();
        assertEquals("LoginSmsActivity", shadowOf(details).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Opens the comment list with the comic passed as JSON, which holds its title.
        details.getBinding().secondFrameContainer.performClick();
        Intent comments = shadowOf(details).getNextStartedActivity();
        assertEquals(ComicCommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertTrue(comments.getStringExtra("comic").contains("雾城疑案"));

        signIn(false);
        // Signed in, the same button toggles following and the shelf total follows it: 1, then
        // back to 0.
        details.getBinding().menuIcon.performClick();
        waitFor(() -> details.comic.getIsFollow() == 1);
        assertEquals(1, server().shelf(1, 20).blockingFirst().getAsJsonObject("data").get("total").getAsInt());
        details.getBinding().menuIcon.performClick();
        waitFor(() -> details.comic.getIsFollow() == 0);
        assertEquals(0, server().shelf(1, 20).blockingFirst().getAsJsonObject("data").get("total").getAsInt());
    }
}
