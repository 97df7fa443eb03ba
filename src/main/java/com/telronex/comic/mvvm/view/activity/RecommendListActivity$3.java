package com.telronex.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.telronex.comic.mvvm.model.bean.BannerInfo;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.navigation.ActivityNavigator;
import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.ItemComicList1Binding;

/**
 * Opens the comic details screen for the clicked item, passing its book id under the "id" key that
 * the details screen reads.
 */
public final class RecommendListActivity$3 implements BindingListAdapter.OnItemClickListener {
   @Override
   public void onItemClick(View view, Object item, Object value, int position) {
      // The adapter passes the row binding as item and the row's BannerInfo as value.
      ItemComicList1Binding binding = (ItemComicList1Binding) item;
      BannerInfo bean = (BannerInfo) value;
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(bean, "data");
      Bundle bundle = new Bundle();
      bundle.putString("id", bean.getBookId());
      ActivityNavigator navigator = ActivityNavigator.instance;
      ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
   }
}
