/*
 * Embeds a CategoryFragment under a header padded below the status bar, with a back icon that logs
 * the click through ClickTracker and finishes. Users not exempted by VIP level get an interstitial
 * requested through AdLoader.loadInterstitialAd with a CategoryAdListener. Unlike the book screen,
 * no scene index is stored here; a fixed argument of 2 is passed to AdLoader instead.
 */
package com.telronex.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.kwad.sdk.api.KsInterstitialAd;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivityCategoryBinding;
import app.comic.main.mvvm.ui.fragment.CategoryFragment;
import app.comic.listener.CategoryAdListener;
import app.ads.AdLoader;
import com.shulin.tools.base.BaseActivity;
import app.track.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryActivity extends BaseActivity {
    public KsInterstitialAd interstitialAd;

    public final class BackClickListener implements View.OnClickListener {
        BackClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The click is logged before finish so the tap is counted even though the activity
            // closes.
            ClickTracker.onViewClicked(view);
            CategoryActivity.this.finish();
        }
    }

    @Override
    public void initListener() {
        ((ActivityCategoryBinding) getBinding()).imageView.setOnClickListener(new BackClickListener());
    }

    @Override
    public ViewBinding createBinding() {
        ActivityCategoryBinding inflate = ActivityCategoryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityCategoryBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityCategoryBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        CategoryFragment categoryFragment = new CategoryFragment();
        // Set before the fragment is added, so the flag holds from the fragment's first lifecycle
        // call.
        categoryFragment.embedded = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.frame_container, categoryFragment);
        transaction.commit();
        ChapterCache productInfo = ChapterCache.instance;
        UserInfo userInfo = ChapterCache.userInfo;
        // VIP levels above 1 skip the interstitial, except level 9
        if (userInfo != null) {
            Intrinsics.checkNotNull(userInfo);
            // Same VIP gate as the book screen. A null user or isvip 0 or 1 loads the ad, isvip 2
            // to 8 or above 9 returns, and isvip 9 loads the ad.
            if (userInfo.getIsvip() > 1) {
                UserInfo userInfo2 = ChapterCache.userInfo;
                Intrinsics.checkNotNull(userInfo2);
                if (userInfo2.getIsvip() != 9) {
                    return;
                }
            }
        }
        // This activity is passed both as the context and to CategoryAdListener. The int 2 is
        // forwarded unchanged.
        AdLoader.loadInterstitialAd(this, 2, new CategoryAdListener(this));
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled by the back button's own listener
    }

    /** An interstitial that failed to load leaves the page as it is. */
    public void onInterstitialAdError() {
    }
}
