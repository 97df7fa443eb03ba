/*
 * Drives a comic's page from loading to reading. initData reads the id, sets up the catalog list
 * and requests the comic. onComic fills the header and only then requests the chapter list, which
 * onChapterList decodes into chapters. Reading goes through read, which may ask for login or play
 * a reward video before startReader. The user observer keeps userInfo current and requests one
 * interstitial ad the first time it sees a reader without VIP. Bus events refresh the comic, the
 * follow icon or the catalog.
 */
package com.telronex.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.shulin.tools.utils.JsonUtils;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.ChapterList;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.reader.viewmodel.DetailsViewModel;
import com.telronex.reader.viewmodel.FollowViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.ads.AdLoader;
import app.ads.ComicReadHelper;
import app.ads.StringCodec;
import app.api.callback.ComicCallback;
import app.api.callback.FollowRequests;
import app.base.core.navigation.ActivityNavigator;
import app.base.dialog.ContentDialog;
import app.comic.listener.ActionClickListener;
import app.comic.listener.DetailsInterstitialAdListener;
import app.comic.listener.FollowClickListener;
import app.comic.listener.RewardAdListener;
import app.comic.main.data.ChapterCache;
import app.comic.module.databinding.DialogTipsNewEditionBinding;
import app.ui.binding.ComicDetailBinding;
import app.widget.ChapterCatalogAdapter;

/**
 * A comic's page, opened with the comic id as extra "id": cover, title, heat, tags and description
 * (comic/detail), the chapter catalog (v/comic/chapter_list), the follow heart (comic/follow,
 * comic/unfollow), the comments, and reading: the bottom button opens the first chapter, a catalog
 * row its own. A reader without VIP opens a free comic after a reward video. Leaving, a signed-in
 * reader who does not follow the comic is asked to add it to the shelf.
 */
public class ComicDetailsActivity extends BaseActivity<ComicDetailBinding> implements ComicCallback {

    /** The interstitial ad position of this page. */
    private static final long INTERSTITIAL_POS_ID = 7411000361L;

    /**
     * Null when the intent has no "id" extra; in that case nothing is loaded.
     */
    public String comicId;
    public FollowRequests followViewModel;
    public DetailsViewModel detailsViewModel;
    /**
     * Null until onComic accepts a 200 answer; clicks and the back prompt check it before use.
     */
    public Comic comic;
    /**
     * Null until the catalog is decoded; read and startReader return silently for any index
     * outside it.
     */
    public List<ChapterList> chapters;
    public UserInfo userInfo;
    private ChapterCatalogAdapter catalogAdapter;
    /**
     * Limits the interstitial to a single request per page, even though the user observer fires
     * again after each sign-in or user change.
     */
    private boolean adRequested;

    @Override
    public ViewBinding inflateBinding() {
        return ComicDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        comicId = getIntent().getStringExtra("id");
        detailsViewModel = ViewModelFactory.get(this, DetailsViewModel.class);
        followViewModel = ViewModelFactory.get(this, FollowViewModel.class);
        catalogAdapter = new ChapterCatalogAdapter(this);
        getBinding().chapterList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().chapterList.setNestedScrollingEnabled(false);
        getBinding().chapterList.setAdapter(catalogAdapter);
        catalogAdapter.setOnItemClickListener((view, binding, data, position) -> read(position));
        // LiveData delivers the current value once observation starts and each change while the
        // page is started. A null bean means the reader is signed out.
        ChapterCache.userInfoLiveData.observe(this, bean -> {
            userInfo = bean == null ? null : bean.getData();
            // The flag is set before loading, so later emissions, even after a sign-in, never
            // request a second ad.
            if (!adRequested && !isVip()) {
                adRequested = true;
                if (AdLoader.loadManager == null) AdLoader.loadManager = KsAdSDK.getLoadManager();
                AdLoader.loadManager.loadInterstitialAd(new KsScene.Builder(INTERSTITIAL_POS_ID).adNum(1).build(),
                        new DetailsInterstitialAdListener(this));
            }
        });
        // Without an id nothing is requested, so the page stays empty.
        if (comicId != null) detailsViewModel.loadComic(comicId);
    }

    @Override
    public void setListeners() {
        getBinding().avatarImage.setOnClickListener(this);
        getBinding().menuIcon.setOnClickListener(this);
        getBinding().secondFrameContainer.setOnClickListener(this);
        getBinding().footerContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().avatarImage) {
            onBackPressed();
        } else if (v == getBinding().menuIcon) {
            // A guest is sent to login. Otherwise the heart toggles on the last known follow
            // state, and follow is chosen while the comic has not loaded yet.
            if (userInfo == null) ComicReadHelper.login(this);
            else if (comic != null && comic.getIsFollow() == 1) followViewModel.unfollowComic(comicId);
            else if (comicId != null) followViewModel.followComic(comicId);
        } else if (v == getBinding().secondFrameContainer) {
            // The comments page needs the comic as JSON, so this tap does nothing before onComic.
            if (comic == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("comic", JsonUtils.toJson(comic));
            ActivityNavigator.navigate(ComicCommentListActivity.class, bundle);
        } else if (v == getBinding().footerContainer) {
            read(0);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // The prompt shows only for a signed-in reader of a loaded comic whose follow flag is
        // exactly 0; in every other case the page leaves at once.
        if (userInfo == null || comic == null || comic.getIsFollow() != 0) {
            super.onBackPressed();
            return;
        }
        DialogTipsNewEditionBinding tips = DialogTipsNewEditionBinding.inflate(getLayoutInflater());
        ContentDialog dialog = new ContentDialog(this, tips.getRoot(), Gravity.CENTER);
        // Whatever closes the dialog, dismissing it finishes the page instead of returning to it.
        dialog.setOnDismissListener(d -> finish());
        dialog.create();
        tips.tvContent.setText(StringCodec.decodeWithSalt(getString(R.string.add_shelf_tips), ""));
        tips.bCancel.setText(StringCodec.decodeWithSalt(getString(R.string.not_now), ""));
        tips.bCancel.setOnClickListener(new ActionClickListener(dialog));
        tips.bConfirm.setText(StringCodec.decodeWithSalt(getString(R.string.add_shelf), ""));
        tips.bConfirm.setOnClickListener(new FollowClickListener(this, dialog));
        dialog.show();
    }

    /** Opens the chapter at index: a paid one asks a guest to log in first; a free comic plays a reward video before, for readers without VIP. */
    private void read(int index) {
        // Out-of-range indexes are ignored, including 0 on an empty catalog.
        if (chapters == null || index < 0 || index >= chapters.size()) return;
        // For example, a chapter with status 1 tapped while signed out opens login and nothing
        // else.
        if (chapters.get(index).getStatus() == 1 && userInfo == null) {
            ComicReadHelper.login(this);
            return;
        }
        // A video is needed only for a loaded comic with free == 1 and a reader without VIP. With
        // free 1, isvip 9 or null goes to the ad, while isvip 2 opens the reader directly.
        if (comic == null || comic.getFree() != 1 || isVip()) {
            startReader(index);
            return;
        }
        // A cached reward ad is taken and cleared from the shared cache before showing, so it
        // plays only once. Otherwise a new ad is loaded, and its listener receives the chapter
        // index.
        KsRewardVideoAd ad = ChapterCache.rewardAd;
        if (ad != null) {
            ChapterCache.rewardAd = null;
            ad.setRewardAdInteractionListener(new RewardAdListener(this, index));
            ad.showRewardVideoAd(this, null);
        } else {
            AdLoader.loadRewardVideoAd(this, 3, new RewardVideoAdLoadListener(this, index, 2));
        }
    }

    /** Opens the reader at the chapter of the catalog's index, handing it the comic and the chapter list. */
    public void startReader(int index) {
        if (chapters == null || index < 0 || index >= chapters.size()) return;
        // The full list goes through the shared ChapterCache, while the bundle carries only the
        // ids, the comic JSON when loaded, and the fade flag.
        ChapterCache.chapterList = chapters;
        Bundle bundle = new Bundle();
        bundle.putString("comicId", comicId);
        bundle.putString("chapterId", chapters.get(index).getChapter_id());
        if (comic != null) bundle.putString("comic", JsonUtils.toJson(comic));
        bundle.putBoolean("fade", true);
        ActivityNavigator.navigate(ComicReadActivityV2.class, bundle);
    }

    private boolean isVip() {
        // A guest, or a null isvip, is never treated as VIP.
        Integer vip = userInfo == null ? null : userInfo.getIsvip();
        return vip != null && vip > 1 && vip != 9;
    }

    private void showFollow() {
        getBinding().menuIcon.setImageResource(comic != null && comic.getIsFollow() == 1
                ? R.mipmap.ic_book_detail_like : R.mipmap.ic_main_like_comic);
    }

    @Override
    public void onComic(Bean<Comic> response) {
        // A non-200 code or missing data leaves the page unchanged, and the chapter list is then
        // never requested.
        if (response.getCode() != 200 || response.getData() == null) return;
        comic = response.getData();
        ComicDetailBinding b = getBinding();
        b.titleText.setText(comic.getTitle());
        b.authorText.setText("热度：" + comic.getHeat());
        // Tags are joined with single spaces, and a null category list shows an empty line.
        b.tagText.setText(comic.getCategories() == null ? "" : String.join(" ", comic.getCategories()));
        b.descriptionText.setText(comic.getDescribe());
        Glide.with(this).load(comic.getvThumb()).into(b.coverImage);
        showFollow();
        detailsViewModel.loadChapterList(comic.getId());
    }

    @Override
    public void onChapterList(Bean<String> response) {
        if (response.getCode() != 200 || response.getData() == null) return;
        // The data is Base64-encoded JSON. It is decoded and parsed into ChapterList objects, and
        // a null result keeps the previous catalog.
        List<ChapterList> list = JsonUtils.fromJson(StringCodec.decodeBase64(response.getData()), new TypeToken<List<ChapterList>>() {});
        if (list == null) return;
        chapters = list;
        catalogAdapter.setData(list);
        // The label is built from the list size, so 24 chapters give 共24话.
        getBinding().chapterCountText.setText("共" + list.size() + "话");
    }

    @Override
    public void onError(Throwable error) {
    }

    /** 103 signed in: the comic is read again (follow state, bought chapters); 108/109 followed or unfollowed; 114 a chapter bought in the reader. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent<Object> event) {
        // A sign-in reloads the comic, and onComic then reloads the catalog as well.
        if (event.code == 103 && comicId != null) {
            detailsViewModel.loadComic(comicId);
        } else if ((event.code == 108 || event.code == 109) && comic != null && comic.getId().equals(event.data)) {
            // Only events whose data equals this comic's id apply. 108 sets the flag to 1 and 109
            // sets it to 0, then the icon is redrawn from that flag.
            comic.setIsFollow(event.code == 108 ? 1 : 0);
            showFollow();
        } else if (event.code == 114 && comicId != null) {
            // Only the catalog is reloaded here; the header stays as it was.
            detailsViewModel.loadChapterList(comicId);
        }
    }
}
