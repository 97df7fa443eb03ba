/*
 * Shows a FreeBookFragment full screen below the status bar, with an image that closes the page,
 * and requests an interstitial ad unless the cached user's VIP level rules it out. initView does
 * the work in order: it pads the container fl by the platform status bar height, adds the fragment
 * to fl2 in one committed transaction, and then reads ChapterCache.userInfo to decide whether to
 * load the ad. inflateBinding creates the DualFrameBinding that every other method casts
 * getViewBinding() back to.
 */
package com.telronex.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsInterstitialAd;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.DualFrameBinding;
import app.comic.main.data.ChapterCache;
import app.main.comic.feature.module.fragment.FreeBookFragment;
import app.main.comic.feature.module.listener.InterstitialAdListener;
import app.ads.AdLoader;
import app.track.ClickTracker;
import com.shulin.tools.base.BaseActivity;

/**
 * Full-screen page that hosts a FreeBookFragment in fl2. Depending on the cached user's
 * VIP level, it also requests an interstitial ad.
 */
public final class FreeActivity extends BaseActivity {

    public KsInterstitialAd interstitialAd;

    @Override
    public void initListener() {
        ((DualFrameBinding) getViewBinding()).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is recorded first, and only then does the activity finish.
                ClickTracker.track(view);
                FreeActivity.this.finish();
            }
        });
    }

    @Override
    public ViewBinding inflateBinding() {
        DualFrameBinding inflate = DualFrameBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityFreeBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((DualFrameBinding) getViewBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Looks up the platform's status_bar_height dimension by name, so that fl's top padding
        // places the content just below the status bar.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        FreeBookFragment freeBookFragment = new FreeBookFragment();
        // The flag is set before the transaction is committed, so it is already in place when the
        // fragment is attached.
        freeBookFragment.fullScreen = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl2, freeBookFragment);
        fragmentTransaction.commit();
        ChapterCache chapterCache = ChapterCache.instance;
        UserInfo userInfo = ChapterCache.userInfo;
        // VIP users (other than level 9) get no interstitial ad
        if (userInfo != null) {
            Intrinsics.checkNotNull(userInfo);
            if (userInfo.getIsvip() > 1) {
                UserInfo userInfo2 = ChapterCache.userInfo;
                Intrinsics.checkNotNull(userInfo2);
                if (userInfo2.getIsvip() != 9) {
                    return;
                }
            }
        }
        // The listener is built around this activity, so ad callbacks can act on the page that
        // requested the ad.
        AdLoader.loadInterstitialAd(this, 3, new InterstitialAdListener(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled by the listener set in initListener, so this override only checks its
        // argument.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
