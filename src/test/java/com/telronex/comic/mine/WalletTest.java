/*
 * Tests the wallet recharge screen: its items, the pay methods, the checkout dialog and what
 * follows each pay route. open starts the screen with the extras the Mine tab sends and waits for
 * three items and the pay method list. pay then taps an item, a method in the checkout dialog and
 * the pay button. Installed apps are simulated through the shadow package manager. A pause and
 * resume of the controller makes the screen check the last order's outcome. tearDown signs out and
 * resets the static UnifyPayPlugin.testPaid flag.
 */
package com.telronex.comic.mine;

import static com.telronex.comic.mine.MineSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.view.activity.LoginSmsActivity;
import com.telronex.comic.mvvm.view.activity.WalletActivity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;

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

import app.comic.api.AboutApiClient;
import app.comic.main.data.ChapterCache;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private ApiServer server;
    private ActivityController<WalletActivity> controller;
    private WalletActivity wallet;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        MineSupport.signOut();
        UnifyPayPlugin.testPaid = false;
    }

    /** Opens the wallet as the Mine tab does and waits for the items and the pay methods. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra("form", "minePage").putExtra("comicId", "");
        controller = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        wallet = controller.get();
        // Both the items and checkoutCounters come from requests, so they are polled rather than
        // asserted once.
        waitFor(() -> wallet.adapter.getItemCount() == 3 && wallet.checkoutCounters != null);
    }

    /** Taps recharge item [item], then pay method [method] in the checkout, then pay. */
    private Dialog pay(int item, int method) {
        // Settles before each lookup because rows exist only after layout. The checkout dialog is
        // taken as the latest dialog shown after the item click.
        MineSupport.settle();
        RecyclerView items = wallet.findViewById(R.id.rv);
        items.findViewHolderForAdapterPosition(item).itemView.performClick();
        Dialog checkout = ShadowDialog.getLatestDialog();
        MineSupport.settle();
        RecyclerView methods = checkout.findViewById(R.id.checkout_counters);
        // In these tests method 0 leads to WeChat and method 1 to Alipay, as the missing-app
        // toasts show.
        methods.findViewHolderForAdapterPosition(method).itemView.performClick();
        checkout.findViewById(R.id.checkout_pay).performClick();
        return checkout;
    }

    private String balance() {
        return ((TextView) wallet.findViewById(R.id.balance)).getText().toString();
    }

    @Test
    public void paymentLeftUnpaidEndsWithAnOpenOrder() throws Exception {
        MineSupport.signIn();
        MineSupport.installWeChat();
        open();
        assertEquals("0", balance());
        assertEquals(3, wallet.checkoutCounters.size());

        Dialog checkout = pay(0, 0);
        // The checkout adapter keeps the tapped method as selectedPosition.
        assertEquals(0, wallet.checkoutDialog.adapter.selectedPosition);
        waitFor(() -> server.lastOrderId() != null && wallet.isPay);
        // Once the order is created, the checkout dialog closes.
        assertFalse(checkout.isShowing());
        // the UnionPay plugin opened WeChat for the mini program, and answered "cancelled"
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        // The launch goes to the WeChat launcher. That needs installWeChat; without it the method
        // only toasts, as helpDialogAndMissingPayApps shows.
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
                shadowOf(wallet).getNextStartedActivity().getComponent());

        controller.pause().resume();
        // testPaid is false, so after resuming the screen clears isPay, shows no pay dialog, and
        // the balance stays 0.
        waitFor(() -> !wallet.isPay);
        assertNull(wallet.payDialog);
        assertEquals("0", balance());
    }

    @Test
    public void paidOrderShowsTheSuccessDialogAndTheRaisedBalance() throws Exception {
        MineSupport.signIn();
        MineSupport.installWeChat();
        open();
        UnifyPayPlugin.testPaid = true;
        pay(0, 2);
        waitFor(() -> server.lastOrderId() != null && !wallet.checkoutDialog.dialog.isShowing());
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        server.notifyPaid(server.lastOrderId());

        controller.pause().resume();
        // Paying item 0 raises the balance from 0 to "60", and the success dialog appears.
        waitFor(() -> wallet.payDialog != null && "60".equals(balance()));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals("pay_success", ((TextView) success.findViewById(R.id.message_text)).getText().toString());
        success.findViewById(R.id.message_button).performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void alipayOpensThePaymentPage() throws Exception {
        MineSupport.signIn();
        // Registers an activity with an "alipays" VIEW filter so the screen finds an app for
        // Alipay links; without it the Alipay method only toasts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.eg.android.AlipayGphone", "Pay"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("com.eg.android.AlipayGphone", "Pay"),
                filter("alipays"));
        open();
        pay(1, 1);
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent page = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL ends with the h5 pay path and the new order id, and the headers extra
        // carries the server base URL as Referer.
        assertTrue(page.getStringExtra("url").endsWith("pay/h5?order=" + server.lastOrderId()));
        assertEquals("title_h5_pay", page.getStringExtra("title"));
        assertEquals(server.baseUrl(), ((java.util.Map<?, ?>) page.getSerializableExtra("headers")).get("Referer"));
    }

    @Test
    public void helpDialogAndMissingPayApps() throws Exception {
        MineSupport.signIn();
        // The help text comes from the config, so the config is loaded into ChapterCache before
        // the wallet opens.
        ChapterCache.config = new AboutApiClient().getConfig().blockingFirst().getData();
        open();
        // the help notice opens with the wallet and names the service QQ; its close icon closes it
        assertTrue(wallet.helpDialog.isShowing());
        assertTrue(wallet.helpBinding.tvContent.getText().toString().contains("800012345"));
        wallet.helpBinding.ivClose.performClick();
        assertFalse(wallet.helpDialog.isShowing());

        // no WeChat and no Alipay: no order, a notice instead
        String before = server.lastOrderId();
        pay(0, 0);
        assertEquals("wechat_not_installed", ShadowToast.getTextOfLatestToast());
        pay(0, 1);
        assertEquals("alipay_not_installed", ShadowToast.getTextOfLatestToast());
        // Waits and idles so any order request would have reached the server; an unchanged
        // lastOrderId proves none was made.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, server.lastOrderId());
    }

    @Test
    public void signedOutItemAsksForLogin() throws Exception {
        open();
        MineSupport.settle();
        ((RecyclerView) wallet.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Signed out, an item tap opens the SMS login and leaves the checkout closed.
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        assertFalse(wallet.checkoutDialog.dialog.isShowing());
    }

    /**
     * Builds a VIEW filter with the default category for one URI scheme, so an implicit intent
     * with that scheme resolves to the registered activity.
     */
    private static IntentFilter filter(String scheme) {
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme(scheme);
        return f;
    }
}
