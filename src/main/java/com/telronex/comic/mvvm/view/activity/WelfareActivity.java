/*
 * Shows a MineFragment with its header enabled and, depending on cached user info, requests a
 * KsAdSDK interstitial ad. init adds the fragment first, then decides on the ad and loads it
 * through a load manager cached in AdLoader. Activity results with three specific request codes
 * are passed to the Tencent SDK with App.qqLoginListener before the usual handling.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.telronex.comic.app.App;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adkit.SceneHelper;
import app.ads.AdLoader;
import com.shulin.tools.base.BaseActivity;
import app.comic.listener.WelfareAdListener;
import app.comic.main.data.ChapterCache;
import com.tencent.tauth.Tencent;
import app.mine.fragment.MineFragment;
import app.ui.binding.ActivityWelfareBinding;

public final class WelfareActivity extends BaseActivity {
    @Override
    public ViewBinding createBinding() {
        return ActivityWelfareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon:
                finish();
                break;

        }
    }

    @Override
    public void initListeners() {
        ((ActivityWelfareBinding) getBinding()).icon.setOnClickListener(this);
    }

    @Override
    public void init() {
        FrameLayout frameLayout = ((ActivityWelfareBinding) getBinding()).container;
        frameLayout.setVisibility(View.GONE);
        setLightStatusBar(true);
        MineFragment mineFragment = new MineFragment();
        // showHeader is set before the transaction commits, so the fragment has it from the start
        // of its lifecycle.
        mineFragment.showHeader = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.frame_container, mineFragment);
        transaction.commit();
        // The ad is requested when no user info is cached, when getIsvip() is 1 or less, or when
        // it is exactly 9. For example, values 0, 1 and 9 load the ad, while 2 through 8 and 10 or
        // more skip it.
        if ((ChapterCache.userInfo == null) || ChapterCache.userInfo.getIsvip() <= 1 || ChapterCache.userInfo.getIsvip() == 9) {
            // load an interstitial ad for users without a qualifying vip level
            WelfareAdListener adListener = new WelfareAdListener(this);
            KsScene scene = SceneHelper.buildScene(7411000357L);
            // The load manager is fetched once and kept in the static AdLoader.loadManager for
            // reuse; if the SDK still returns null, no ad is requested.
            if (AdLoader.loadManager == null) {
                AdLoader.loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager manager = AdLoader.loadManager;
            if (manager != null) {
                manager.loadInterstitialAd(scene, adListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are forwarded to the Tencent SDK, while super runs for
        // every code afterwards.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode,resultCode,data, App.qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
