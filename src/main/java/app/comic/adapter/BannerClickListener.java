package app.comic.adapter;

import android.view.View;

import com.telronex.comic.mvvm.model.bean.BannerInfo;

import app.ui.binding.ItemComicList1Binding;

/**
 * A tap on a BannerAdapter row: handed to the adapter's item click listener with the row's
 * binding, entry and position.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final ItemComicList1Binding binding;
    public final BannerInfo bannerInfo;
    public final int position;

    public BannerClickListener(BannerAdapter adapter, ItemComicList1Binding binding, BannerInfo bannerInfo, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.bannerInfo = bannerInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without an item click listener the tap is ignored. The entry and position are the ones
        // given when this listener was made.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, bannerInfo, position);
        }
    }
}
