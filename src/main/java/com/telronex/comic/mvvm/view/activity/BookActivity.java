/*
 * Hosts an embedded BookFragment under a header padded below the status bar. For users not
 * exempted by VIP level, it also requests an interstitial ad through KsAdSDK. initView does all
 * the work: it adds the fragment, checks ChapterCache.userInfo, picks one of two ad scenes from an
 * index kept in the "adBook" SharedPreferences file, loads the ad with a BookAdListener and then
 * flips the stored index. Only the back icon gets a listener, which logs the click through
 * ClickTracker and then finishes.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import adkit.SceneHelper;
import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivityBookBinding;
import app.comic.main.mvvm.ui.fragment.BookFragment;
import app.comic.listener.BookAdListener;
import app.ads.AdLoader;
import com.shulin.tools.base.BaseActivity;
import app.track.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

public final class BookActivity extends BaseActivity {
    /**
     * Records the view click with ClickTracker before finishing, so back taps are logged before
     * the screen closes.
     */
    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ClickTracker.onViewClicked(view);
            BookActivity.this.finish();
        }
    }

    @Override
    public void initListener() {
        ((ActivityBookBinding) getBinding()).iconImage.setOnClickListener(new BackClickListener());
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityBookBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        BookFragment bookFragment = new BookFragment();
        // The flag is set before the transaction is built, so it is already in place when the
        // fragment goes through its lifecycle.
        bookFragment.embedded = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.frame_container, bookFragment);
        // commit schedules the add rather than running it at once, so the ad request below does
        // not wait for the fragment to appear.
        transaction.commit();
        ChapterCache productInfo = ChapterCache.instance;
        UserInfo userInfo = ChapterCache.userInfo;
        // VIP levels above 1 skip the interstitial, except level 9
        if (userInfo != null) {
            Intrinsics.checkNotNull(userInfo);
            // Worked cases: no user or isvip 0 or 1 go on to the ad. isvip 2 returns here. isvip 9
            // passes the inner check and also loads the ad.
            if (userInfo.getIsvip() > 1) {
                UserInfo userInfo2 = ChapterCache.userInfo;
                Intrinsics.checkNotNull(userInfo2);
                if (userInfo2.getIsvip() != 9) {
                    return;
                }
            }
        }
        BookAdListener adListener = new BookAdListener(this);
        // The index stored in prefs selects which interstitial scene is requested
        int adIndex = getSharedPreferences("adBook", Context.MODE_PRIVATE).getInt("adBook", 0);
        // The condition reduces to adIndex == 1. Index 1 selects scene 7411000359; any other
        // stored value, including the default 0, selects 7411000358.
        KsScene scene = SceneHelper.createScene(adIndex != 0 && adIndex == 1 ? 7411000359L : 7411000358L);
        // The load manager is shared through AdLoader and created on first use. If it is still
        // null, no ad is requested, but the index below is advanced anyway.
        if (AdLoader.loadManager == null) {
            AdLoader.loadManager = KsAdSDK.getLoadManager();
        }
        KsLoadManager manager = AdLoader.loadManager;
        if (manager != null) {
            manager.loadInterstitialAd(scene, adListener);
        }
        // The stored index alternates between 0 and 1, so the next visit asks for the other scene.
        int nextIndex = adIndex + 1 > 1 ? 0 : adIndex + 1;
        // apply stores the index without blocking, so the next visit reads the alternated value.
        SharedPreferences.Editor editor = getSharedPreferences("adBook", Context.MODE_PRIVATE).edit();
        editor.putInt("adBook", nextIndex);
        editor.apply();
    }

    @Override
    public ViewBinding createBinding() {
        ActivityBookBinding inflate = ActivityBookBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityBookBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled by the back button's own listener
    }
}
