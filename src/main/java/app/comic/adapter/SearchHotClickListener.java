/*
 * Holds one hot-search entry and, on each tap, passes its book id under the key "id" to the comic
 * details screen through ActivityNavigator.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;

import app.base.core.navigation.ActivityNavigator;

/** A hot search tapped: opens its comic's details. */
public final class SearchHotClickListener implements View.OnClickListener {
    private final BannerInfo bannerInfo;

    public SearchHotClickListener(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Same key that ComicListAdapter puts a comic id under; Bundle accepts a null value here.
        bundle.putString("id", bannerInfo.getBookId());
        ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
    }
}
