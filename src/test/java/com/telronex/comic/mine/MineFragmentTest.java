/*
 * Checks the Mine tab fragment inside a plain FragmentActivity, signed in and signed out, against
 * the shared test server. MineSupport.signIn creates a fresh user over the API and puts it in
 * ChapterCache. signOut in tearDown clears that user, so each test starts signed out. show hosts
 * the fragment, tap clicks an entry and pops the screen it started, and assertOpens compares that
 * screen's class. The last test changes the user on the server behind the fragment and expects a
 * pull to refresh to show the new data.
 */
package com.telronex.comic.mine;

import static com.telronex.comic.mine.MineSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.FeedbackActivity;
import com.telronex.comic.mvvm.view.activity.LoginSmsActivity;
import com.telronex.comic.mvvm.view.activity.MessageActivity;
import com.telronex.comic.mvvm.view.activity.ServiceChatActivity;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;
import com.telronex.comic.mvvm.view.activity.SetUpEditActivity;
import com.telronex.comic.mvvm.view.activity.TeamworkActivity;
import com.telronex.comic.mvvm.view.activity.TeenagerActivity;
import com.telronex.comic.mvvm.view.activity.VipActivityV3;
import com.telronex.comic.mvvm.view.activity.WalletActivity;
import com.telronex.comic.mvvm.view.activity.WelfareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.navigation.ActivityNavigator;
import app.comic.api.PayApiImpl;
import app.comic.api.UserApiClient;
import app.mine.fragment.MineFragment;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ApiServer server;
    private FragmentActivity host;
    private View root;
    private MineFragment mine;

    @Before
    public void setUp() {
        server = TestServer.get();
        // The navigator is initialised with the application before any screen is shown, because
        // entries on the tab start screens.
        ActivityNavigator.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // ChapterCache is static, so without this a user signed in by one test would be seen by
        // the next.
        MineSupport.signOut();
    }

    /** The Mine tab in a host screen, as the main screen shows it. */
    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so its views exist when the next line
        // looks them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Later lookups go through the root of the host window, which holds the fragment's views.
        root = host.findViewById(R.id.tv_nick_name).getRootView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps entry [id] and answers the screen it opened. */
    private Intent tap(int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap sees only what it
        // started. It returns null if nothing was started, and assertOpens then throws.
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheSignedInUserAndTheUnreadDot() throws Exception {
        UserInfo user = MineSupport.signIn();
        show();
        assertEquals(user.getUsername(), text(R.id.tv_nick_name));
        assertEquals("ID:" + user.getIdnumber(), text(R.id.tv_uid));
        assertEquals("0", text(R.id.tv_my_wallet_count));
        assertEquals("mine_sign_hint", text(R.id.tv_profile));
        assertEquals("mine_sign_in", text(R.id.tv_sign_in));
        assertEquals("mine_tips_open_vip", text(R.id.tv_tips));
        assertEquals(View.GONE, root.findViewById(R.id.iv_nameplate_vip).getVisibility());
        // a new user has unread system messages (my/home)
        waitFor(() -> root.findViewById(R.id.v_unread).getVisibility() == View.VISIBLE);

        assertOpens(FeedbackActivity.class, tap(R.id.cl_feedback));
        assertOpens(MessageActivity.class, tap(R.id.cl_message));
        assertOpens(ServiceChatActivity.class, tap(R.id.cl_service));
        assertOpens(SetUpEditActivity.class, tap(R.id.cl_profile));
    }

    @Test
    public void signedOutShowsPlaceholdersAndOpensTheFreeEntries() {
        show();
        assertEquals("mine_nickname_login", text(R.id.tv_nick_name));
        assertEquals(View.GONE, root.findViewById(R.id.tv_uid).getVisibility());
        assertEquals("mine_vip_open", text(R.id.tv_my_vip3));
        assertEquals("mine_profile_login", text(R.id.tv_profile));
        assertEquals("0", text(R.id.tv_my_wallet_count));
        assertEquals("mine_tips_open_vip", text(R.id.tv_tips));
        assertEquals(View.GONE, root.findViewById(R.id.v_unread).getVisibility());

        // these ask for a login first
        for (int id : new int[] {R.id.cl_feedback, R.id.cl_message, R.id.cl_service, R.id.cl_profile}) {
            assertOpens(LoginSmsActivity.class, tap(id));
        }
        assertOpens(SetUpActivity.class, tap(R.id.cl_set_up));
        assertOpens(TeamworkActivity.class, tap(R.id.cl_teamwork));
        assertOpens(TeenagerActivity.class, tap(R.id.cl_teenager));
        assertOpens(WelfareActivity.class, tap(R.id.cl_welfare));
        assertOpens(WelfareActivity.class, tap(R.id.ll_welfare));
        // Both wallet and VIP tag their intent with "minePage" as "form" and an empty "comicId".
        for (int id : new int[] {R.id.cl_wallet, R.id.tv_my_vip3}) {
            Intent intent = tap(id);
            assertOpens(id == R.id.cl_wallet ? WalletActivity.class : VipActivityV3.class, intent);
            assertEquals("minePage", intent.getStringExtra("form"));
            assertEquals("", intent.getStringExtra("comicId"));
        }
    }

    @Test
    public void pullToRefreshShowsTheUserAsTheServerNowHasIt() throws Exception {
        MineSupport.signIn();
        show();
        // elsewhere: the profile is edited and a month of VIP is bought and paid
        new UserApiClient().editInfo("Reader7", 1, "hello").blockingFirst();
        new PayApiImpl().createOrder(2, "", 2, "4").blockingFirst();
        // Marking the order paid on the server grants the VIP time that the refreshed tab must
        // show.
        server.notifyPaid(server.lastOrderId());

        // pullDown sends a down, two moves and an up reaching y 400 on the fragment's root view.
        MineSupport.pullDown(mine.getView());
        waitFor(() -> "Reader7".equals(text(R.id.tv_nick_name)));
        assertEquals("hello", text(R.id.tv_profile));
        // After the refresh the tips line must carry this prefix instead of the open-VIP text, the
        // button must read renew, and the nameplate must be visible.
        assertTrue(text(R.id.tv_tips).startsWith("会员至："));
        assertEquals("mine_vip_renew", text(R.id.tv_my_vip3));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_nameplate_vip).getVisibility());
    }
}
