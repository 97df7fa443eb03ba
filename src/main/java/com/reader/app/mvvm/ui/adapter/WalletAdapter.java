package com.reader.app.mvvm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.mvvm.model.bean.PayItem;

import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.PayItemBinding;

/**
 * The recharge items, one tile each: title, price, and for a first-payment item its offer. A tap
 * goes to the item binder the screen installs.
 */
public final class WalletAdapter extends BindingListAdapter<PayItem> {

    public WalletAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return PayItemBinding.inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, PayItem item, int position) {
        // The cast holds because onCreateViewHolder always makes a PayItemBinding.
        PayItemBinding binding = (PayItemBinding) viewBinding;
        binding.item1.setText(item.getTitle());
        binding.warp1.setText(item.getPrice());
        // Only is_first == 1 marks a first-payment item; any other value hides the offer.
        boolean first = item.is_first() == 1;
        // Text and visibility are both set on every bind, since a recycled tile keeps the previous
        // item's state.
        binding.warp2.setText(first ? item.getCenter_info() : "");
        binding.warp2.setVisibility(first ? View.VISIBLE : View.GONE);
    }
}
