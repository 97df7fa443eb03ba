/*
 * Covers the profile editor and the VIP purchase screen for a freshly signed-in user. The edit
 * test saves through the screen, then checks both the cached user and a fresh read from the
 * server. The VIP test buys the first item with the first pay method and marks the order paid on
 * the server. It then pauses and resumes the activity so the screen loads the new state. tearDown
 * signs out and resets the static UnifyPayPlugin.testPaid flag so later tests start unpaid.
 */
package com.telronex.comic.mine;

import static com.telronex.comic.mine.MineSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.SetUpEditActivity;
import com.telronex.comic.mvvm.view.activity.VipActivityV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndVipTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        MineSupport.signOut();
        UnifyPayPlugin.testPaid = false;
    }

    @Test
    public void profileEditSavesAndRefreshesTheUser() throws Exception {
        UserInfo user = MineSupport.signIn();
        SetUpEditActivity edit = Robolectric.buildActivity(SetUpEditActivity.class).setup().get();
        EditText nickname = edit.findViewById(R.id.et_nickname);
        // The editor opens prefilled from the signed-in user.
        assertEquals(user.getUsername(), nickname.getText().toString());

        nickname.setText("Reader9");
        ((EditText) edit.findViewById(R.id.et_sign)).setText("likes comics");
        ((RadioButton) edit.findViewById(R.id.rb_female)).setChecked(true);
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);

        assertEquals("Reader9", ChapterCache.userInfo.getUsername());
        // Reads the user back from the server, so the check covers what was saved, not just what
        // the screen cached. The female button is stored as sex 2.
        UserInfo stored = new UserApiClient().getUserInfo().blockingFirst().getData();
        assertEquals("likes comics", stored.getSign());
        assertEquals(2, stored.getSex());
    }

    @Test
    public void vipScreenSellsVipItemsAndShowsTheNewState() throws Exception {
        MineSupport.signIn();
        MineSupport.installWeChat();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivityV3.class)
                .putExtra("form", "minePage").putExtra("comicId", "");
        ActivityController<VipActivityV3> controller = Robolectric.buildActivity(VipActivityV3.class, intent).setup();
        VipActivityV3 vip = controller.get();
        // Waits for both network-loaded lists: two VIP items and three pay methods.
        waitFor(() -> vip.adapter.getItemCount() == 2 && vip.checkoutDialog.adapter.getItemCount() == 3);
        TextView state = vip.findViewById(R.id.tv_vip_state);
        assertEquals("mine_vip_open", state.getText().toString());

        // Set before paying so the pay plugin reports success.
        UnifyPayPlugin.testPaid = true;
        // Lets the list lay out its rows. Before a frame, findViewHolderForAdapterPosition returns
        // null and the click would throw.
        MineSupport.settle();
        ((RecyclerView) vip.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog checkout = ShadowDialog.getLatestDialog();
        MineSupport.settle();
        ((RecyclerView) checkout.findViewById(R.id.checkout_counters)).findViewHolderForAdapterPosition(0).itemView.performClick();
        checkout.findViewById(R.id.checkout_pay).performClick();
        // Waits until the order reaches the server and the pay flow has started another activity,
        // then marks the order paid.
        waitFor(() -> server.lastOrderId() != null && shadowOf(vip).peekNextStartedActivity() != null);
        server.notifyPaid(server.lastOrderId());

        // Pause then resume plays the user's return from the pay app, which is when the screen
        // looks at the order again.
        controller.pause().resume();
        waitFor(() -> vip.payDialog != null && state.getText().toString().startsWith("会员至："));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
