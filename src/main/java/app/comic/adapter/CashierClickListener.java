package app.comic.adapter;

import android.view.View;

import com.telronex.comic.mvvm.model.bean.CheckoutCounter;

import app.ui.binding.ItemCashierDeskBinding;

/** A tap on a pay method in the checkout: checks that row (and unchecks the one before). */
public final class CashierClickListener implements View.OnClickListener {
    private final CashierDeskAdapter adapter;
    private final int position;

    /**
     * The binding and counter are accepted but not kept. Only the position decides which row is
     * checked.
     */
    public CashierClickListener(CashierDeskAdapter adapter, ItemCashierDeskBinding binding, CheckoutCounter counter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectItem(position);
    }
}
