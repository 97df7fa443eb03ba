/*
 * Item handler for the wallet's top-up list. For a signed-in user it stores the chosen item on the
 * activity, fills the checkout dialog's title, price and item id from it, and shows the dialog;
 * otherwise it opens login. The later steps read the item back from the activity field, so the
 * store must come first.
 */
package app.comic.listener;

import com.telronex.comic.R;
import android.view.View;

import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.view.activity.WalletActivity;

import app.ads.ComicReadHelper;
import app.ads.StringCodec;
import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.PayItemBinding;
import app.widget.CheckoutDialog;
import kotlin.jvm.internal.Intrinsics;

// 选中充值项后填充结算弹窗，未登录则跳转登录
public final class WalletItemBinder implements BindingListAdapter.ItemBinder {

    public final WalletActivity walletActivity;

    public WalletItemBinder(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    @Override
    public void onBind(View view, Object binding, Object data, int position) {
        // The casts are unchecked, so the adapter must pass a pay item binding and a pay item.
        PayItemBinding itemBinding = (PayItemBinding) binding;
        PayItem payItem = (PayItem) data;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(payItem, "data");
        WalletActivity activity = walletActivity;
        // Sign-in is judged only by whether the activity's user info is set.
        if (activity.userInfo != null) {
            activity.payItem = payItem;
            StringBuilder sb = new StringBuilder();
            sb.append(payItem.getTitle());
            String str = walletActivity.getString(R.string.checkout_title_suffix);
            // The title is the item title followed by a decoded suffix resource.
            sb.append(str != null ? StringCodec.decodeWithSalt(str, "") : "");
            StringBuilder firstOrSecondPayment = new StringBuilder(sb.toString());
            PayItem pitem = walletActivity.payItem;
            // An item whose first-purchase flag is 1 gets "+" and its center info appended after
            // the suffix; a null center info appends the text "null".
            if (pitem != null && pitem.is_first() == 1) {
                firstOrSecondPayment.append("+");
                firstOrSecondPayment.append(walletActivity.payItem != null ? walletActivity.payItem.getCenter_info() : null);
            }
            CheckoutDialog checkoutDialog = walletActivity.checkoutDialog;
            if (checkoutDialog != null) {
                checkoutDialog.setTitle(firstOrSecondPayment.toString());
            }
            PayItem pitem_new = walletActivity.payItem;
            CheckoutDialog checkoutDialog_new = walletActivity.checkoutDialog;
            if (checkoutDialog_new != null) {
                // The price comes from the stored item and is null when no item is stored.
                checkoutDialog_new.setPrice(pitem_new != null ? pitem_new.getPrice() : null);
            }
            PayItem pitem_checkout = walletActivity.payItem;
            CheckoutDialog checkoutDialog_pay_id = walletActivity.checkoutDialog;
            if (checkoutDialog_pay_id != null) {
                // Each dialog step is skipped when the dialog field is null, so a missing dialog
                // means nothing is filled in or shown.
                checkoutDialog_pay_id.payItemId = pitem_checkout != null ? pitem_checkout.getId() : null;
            }
            CheckoutDialog checkoutDialog_build = walletActivity.checkoutDialog;
            if (checkoutDialog_build != null) {
                checkoutDialog_build.show();
            }
        } else {
            // Signed-out taps store no item, so any earlier selection on the activity stays in
            // place.
            ComicReadHelper.INSTANCE.goToLogin(walletActivity);
        }
    }
}
