package app.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.CheckoutCounter;

import java.util.ArrayList;

import app.base.dialog.ContentDialog;
import app.comic.adapter.CashierDeskAdapter;

/**
 * The checkout sheet of a recharge item: its title and price, the pay methods (checkout counters)
 * to pick one from, and a pay button that hands the picked method and the item id to {@link #listener}.
 */
public final class CheckoutDialog {

    /** Told which pay method (the counter's type) was chosen for which item. */
    public interface OnCheckoutListener {
        void onCheckout(int payMethod, String commodityId);
    }

    public OnCheckoutListener listener;
    /** The id of the item being paid for. */
    public String payItemId;
    public final ContentDialog dialog;
    public final CashierDeskAdapter adapter;
    private final TextView title;
    private final TextView price;

    /**
     * Builds the sheet once and shows it at the bottom of the screen. The counters list is driven
     * by this adapter, so setCounters only swaps the adapter's data.
     */
    public CheckoutDialog(Activity activity) {
        // With no parent given, the layout params declared on the root in XML are not applied
        // here.
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_checkout, null, false);
        title = root.findViewById(R.id.checkout_title);
        price = root.findViewById(R.id.checkout_price);
        adapter = new CashierDeskAdapter(activity);
        RecyclerView counters = root.findViewById(R.id.checkout_counters);
        counters.setLayoutManager(new LinearLayoutManager(activity));
        counters.setAdapter(adapter);
        root.findViewById(R.id.checkout_pay).setOnClickListener(v -> pay());
        dialog = new ContentDialog(activity, root, Gravity.BOTTOM);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPrice(String text) {
        price.setText(text);
    }

    public void setCounters(ArrayList<CheckoutCounter> counters) {
        adapter.setData(counters);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Pays with the checked counter; nothing happens until one is checked. */
    private void pay() {
        // A negative position means no counter is checked yet.
        int at = adapter.selectedPosition;
        if (at < 0 || at >= adapter.getItemCount() || listener == null) return;
        CheckoutCounter counter = (CheckoutCounter) adapter.list.get(at);
        // The counter's type must be a decimal integer string, or parseInt throws
        // NumberFormatException. payItemId is passed on as set, even when null.
        listener.onCheckout(Integer.parseInt(counter.getType()), payItemId);
    }
}
