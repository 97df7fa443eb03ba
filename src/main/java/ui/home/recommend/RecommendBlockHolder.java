/*
 * Fills one recommendation block's row on the home page. bindData writes the block title, wires
 * the more icon to open RecommendListActivity with the block's title and id, and shows the block's
 * comics through a fresh BannerAdapter in a vertical list.
 */
package ui.home.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Recommend;
import com.telronex.comic.mvvm.view.activity.RecommendListActivity;

import app.base.core.adapter.HolderItem;
import app.base.core.navigation.ActivityNavigator;
import app.comic.adapter.BannerAdapter;
import app.comic.main.databinding.ItemHomeRecommendBlockBinding;

/**
 * One recommendation block of the home page: its title, its first comics (a tap opens the comic)
 * and "more", which opens the block's whole list in RecommendListActivity.
 */
public final class RecommendBlockHolder extends HolderItem<Recommend, ItemHomeRecommendBlockBinding> {

    public RecommendBlockHolder(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_block;
    }

    @Override
    public ItemHomeRecommendBlockBinding createHolder(View view) {
        return ItemHomeRecommendBlockBinding.bind(view);
    }

    @Override
    public void bindData() {
        getBinding().tvBlockTitle.setText(data.getTitle());
        getBinding().ivMore.setOnClickListener(v -> {
            // The opened screen receives the keys "title" and "id". Both are read from data when
            // the tap happens, not when the row is bound.
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getTitle());
            bundle.putString("id", data.getId());
            ActivityNavigator.navigate(RecommendListActivity.class, bundle);
        });
        // Each bindData builds a new adapter, so a rebound holder never keeps the previous block's
        // items. A null list skips setData and leaves the new adapter without data.
        BannerAdapter adapter = new BannerAdapter(getBinding().getRoot().getContext());
        adapter.itemClickListener = new RecommendListActivity.OpenDetailsClickListener();
        if (data.getList() != null) {
            adapter.setData(data.getList());
        }
        getBinding().rvBlock.setLayoutManager(new LinearLayoutManager(getBinding().getRoot().getContext()));
        getBinding().rvBlock.setAdapter(adapter);
    }
}
