/*
 * Shows a paged list of recommended comics for the id passed in the launching intent, with
 * pull-to-refresh, load-more and an interstitial ad for users who are not exempt. initView reads
 * the extras, builds the view model and adapter, and requests page 1. initListeners then wires the
 * controls, may load an ad, and fills the list from a SharedPreferences cache. Replies arrive in
 * onBanners, which replaces the list and rewrites that cache for page 1 and appends for later
 * pages. The page field is shared by the refresh and load-more paths and onBanners, which reads it
 * to decide between replacing and appending.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.iBookStar.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import adkit.SceneHelper;
import app.base.core.navigation.ActivityNavigator;
import app.ui.binding.ItemComicList1Binding;
import com.shulin.tools.utils.JsonUtils;
import app.base.common.util.CacheHelper;
import com.shulin.tools.base.BaseActivity;
import app.base.ui.adapter.BindingListAdapter;
import com.shulin.tools.base.ViewModelFactory;
import core.app.comic.databinding.ActivityComicListBinding;
import app.comic.main.data.ChapterCache;
import app.api.callback.BannerCallback;
import app.api.callback.RecommendListLoader;
import app.ads.AdLoader;
import app.comic.adapter.BannerAdapter;
import app.comic.listener.RecommendAdListener;
import core.app.comic.mvvm.viewmodel.RecommendListViewModel;

public final class RecommendListActivity extends BaseActivity implements BannerCallback {
   public static final int PAGE_SIZE_UNUSED;
   public RecommendListLoader viewModel;
   public String comicId;
   /**
    * Last page requested, starting at 1; onLoadMore raises it before each request, and onBanners
    * compares it with 1 to choose between replace and append.
    */
   public int page;
   public String title;
   public BannerAdapter adapter;
   public List<BannerInfo> bannerInfos;

   static {
      PAGE_SIZE_UNUSED = 0;
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      if (v.getId() == R.id.iv_back) {
         this.finish();
      }
   }

   /**
    * Resets paging and asks for the first 30 items; with no comic id from the intent only the page
    * is reset and nothing is requested.
    */
   public final void loadComicList() {
      this.page = 1;
      String id = this.comicId;
      if (id != null) {
         RecommendListLoader model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         model.loadRecommendList(id, 1, 30);
      }
   }

   /**
    * Needs initView to have run first, because it reads the adapter and throws if that is still
    * unset.
    */
   @Override
   public void initListeners() {
      ChapterCache appState = ChapterCache.instance;
      UserInfo userInfo = ChapterCache.userInfo;
      // The ad is skipped only when the user has isvip above 1 and not equal to 9; with no user,
      // isvip 0 or 1, or isvip 9 the block runs, so isvip 2 skips the ad and isvip 9 sees it.
      adBlock: {
         if (userInfo != null) {
            Intrinsics.checkNotNull(userInfo);
            if (userInfo.getIsvip() > 1) {
               UserInfo currentUser = ChapterCache.userInfo;
               Intrinsics.checkNotNull(currentUser);
               if (currentUser.getIsvip() != 9) {
                  break adBlock;
               }
            }
         }

         RecommendAdListener adListener = new RecommendAdListener(this);
         Intrinsics.checkNotNull(this);
         Intrinsics.checkNotNullParameter(this, "context");
         Intrinsics.checkNotNullParameter("adLookMore", "title");
         Intrinsics.checkNotNullParameter(this, "context");
         Intrinsics.checkNotNullParameter("adLookMore", "title");
         // The stored index picks the ad slot: 1 selects the first scene id and any other value,
         // including the default 0, selects the second.
         int adIndex = this.getSharedPreferences("adLookMore", Context.MODE_PRIVATE).getInt("adLookMore", 0);
         KsScene scene = SceneHelper.createScene(adIndex != 0 && adIndex == 1 ? 7411000327L : 7411000347L);
         // The load manager is a shared static that is created lazily on first use and then reused
         // by later visits.
         if (AdLoader.loadManager == null) {
            AdLoader.loadManager = KsAdSDK.getLoadManager();
         }

         KsLoadManager manager = AdLoader.loadManager;
         Intrinsics.checkNotNull(manager);
         Intrinsics.checkNotNull(adListener);
         manager.loadInterstitialAd(scene, adListener);
         // alternate between the two interstitial slots on each visit
         int nextIndex = adIndex + 1;
         // Worked example: a stored 0 loads the second slot and saves 1, the next visit loads the
         // first slot and saves 0 again; a value above 1 resets to 0.
         int storedIndex = nextIndex > 1 ? 0 : nextIndex;
         Intrinsics.checkNotNullParameter(this, "context");
         Intrinsics.checkNotNullParameter("adLookMore", "title");
         SharedPreferences.Editor editor = this.getSharedPreferences("adLookMore", Context.MODE_PRIVATE).edit();
         editor.putInt("adLookMore", storedIndex);
         editor.apply();
      }

      ((ActivityComicListBinding) this.getBinding()).ibtBack.setOnClickListener(this);
      BindingListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // Tapping a row opens the comic details for that item's book id.
      listAdapter.itemClickListener = new OpenDetailsClickListener();
      ((ActivityComicListBinding) this.getBinding()).springLayout.setRefreshEnabled(true);
      ((ActivityComicListBinding) this.getBinding()).springLayout.setLoadMoreEnabled(true);
      ((ActivityComicListBinding) this.getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh() {
            RecommendListActivity activity = RecommendListActivity.this;
            activity.loadComicList();
         }

         @Override
         public void onLoadMore() {
            RecommendListActivity activity = RecommendListActivity.this;
            // The page is raised before the id check, so with no comic id the counter still grows
            // although nothing is requested.
            int nextPage = ++activity.page;
            String id = activity.comicId;
            if (id != null) {
               RecommendListLoader model = activity.viewModel;
               if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               model.loadRecommendList(id, nextPage, 30);
            }
         }
      });
      // Shows the cached list before the network reply arrives, from the key onBanners writes.
      List cached = CacheHelper.readList(this, RecommendListActivity.class.getName() + "bannerInfoList",
              new BannerInfoListType());
      // The field is overwritten even when the cache read returns null; the adapter is only filled
      // when a cached list exists.
      this.bannerInfos = cached;
      if (cached != null) {
         BindingListAdapter cachedAdapter = this.adapter;
         if (cachedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         cachedAdapter.setData(cached);
      }
   }

   @Override
   public void onBanners(Bean<List<BannerInfo>> bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      // Replies whose code is not 200, or that carry no data, leave the list and the cache
      // untouched.
      if (bean.getCode() == 200 && bean.getData() != null) {
         List<BannerInfo> data = bean.getData();
         this.bannerInfos = data;
         // Page 1 comes from the initial load or a refresh, so the list is replaced; any later
         // page is appended to what is shown.
         if (this.page == 1) {
            if (data != null) {
               BindingListAdapter listAdapter = this.adapter;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               listAdapter.setData(data);
            }

            // This key must match the one initListeners reads, or the cached list shown at startup
            // would never be found.
            String key = RecommendListActivity.class.getName() + "bannerInfoList";
            List<BannerInfo> list = this.bannerInfos;
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(key, "title");
            String json = JsonUtils.toJson(list);
            // If serialization yields null, the previous cached list stays in place.
            if (json != null) {
               Intrinsics.checkNotNullParameter(this, "context");
               Intrinsics.checkNotNullParameter(key, "title");
               Intrinsics.checkNotNullParameter(json, "content");
               SharedPreferences.Editor editor = this.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
               editor.putString(key, json);
               editor.apply();
            }
         } else if (data != null) {
            BannerAdapter bannerAdapter = this.adapter;
            if (bannerAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            bannerAdapter.addData(data);
         }
      }
   }

   @Override
   public ViewBinding createBinding() {
      // Binds the views by hand; missingId always holds the id being looked up, so a failed lookup
      // throws naming the first view that is absent.
      View view = this.getLayoutInflater().inflate(R.layout.activity_comic_list, null, false);
      int missingId = R.id.fl;
      FrameLayout fl = (FrameLayout) view.findViewById(R.id.fl);
      if (fl != null) {
         missingId = R.id.iv_back;
         ImageView ibtBack = (ImageView) view.findViewById(R.id.iv_back);
         if (ibtBack != null) {
            missingId = R.id.rv;
            SpaceRecyclerView rv = (SpaceRecyclerView) view.findViewById(R.id.rv);
            if (rv != null) {
               missingId = R.id.spring_layout;
               SpringLayout springLayout = (SpringLayout) view.findViewById(R.id.spring_layout);
               if (springLayout != null) {
                  missingId = R.id.tv_title;
                  TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                  if (tvTitle != null) {
                     ActivityComicListBinding binding = new ActivityComicListBinding((LinearLayout) view, fl, ibtBack,
                             rv, springLayout, tvTitle);
                     Intrinsics.checkNotNullExpressionValue(binding, "ActivityComicListBinding.inflate(layoutInflater)");
                     return binding;
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initView() {
      View fl = ((ActivityComicListBinding) this.getBinding()).fl;
      Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
      Intrinsics.checkNotNullParameter(this, "context");
      Intrinsics.checkNotNullParameter(fl, "view");
      Intrinsics.checkNotNullParameter(this, "context");
      // Top padding equals the system status bar height, letting content sit below the bar in the
      // fullscreen layout; if that dimension is not found the padding is set to -1.
      int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      fl.setPadding(0, statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
      this.setLightStatusBar(true);
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      Bundle extras = intent.getExtras();
      if (extras != null) {
         this.title = extras.getString("title");
         this.comicId = extras.getString("id");
         TextView tvTitle = ((ActivityComicListBinding) this.getBinding()).tvTitle;
         Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
         tvTitle.setText(this.title);
      }

      // The view model must exist before loadComicList at the end of this method, which throws if
      // it is still unset.
      this.viewModel = ViewModelFactory.of(this, RecommendListViewModel.class);
      (this.adapter = new BannerAdapter(this)).footerCount = 1;
      RecyclerView rv = ((ActivityComicListBinding) this.getBinding()).rv;
      Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
      rv.setLayoutManager(new LinearLayoutManager(this, 1, false));
      RecyclerView adapterTarget = ((ActivityComicListBinding) this.getBinding()).rv;
      Intrinsics.checkNotNullExpressionValue(adapterTarget, "binding.rv");
      BannerAdapter bannerAdapter = this.adapter;
      if (bannerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      adapterTarget.setAdapter(bannerAdapter);
      RecyclerView animatorTarget = ((ActivityComicListBinding) this.getBinding()).rv;
      Intrinsics.checkNotNullExpressionValue(animatorTarget, "binding.rv");
      // Removing the item animator stops rows from animating when setData replaces the whole list.
      animatorTarget.setItemAnimator(null);
      this.loadComicList();
   }

   /**
    * Errors are ignored here, so a failed request leaves whatever list is currently shown.
    */
   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }

   /**
    * Keeps the generic list type at runtime so the cached JSON can be read back as a list of
    * BannerInfo.
    */
   public static final class BannerInfoListType extends TypeToken<List<? extends BannerInfo>> {
   }

   /**
    * Casts its arguments to the row binding and BannerInfo, then opens ComicDetailsActivity with
    * the book id under the key "id".
    */
   public static final class OpenDetailsClickListener implements BindingListAdapter.OnItemClickListener {
      @Override
      public void onItemClick(View view, Object item, Object value, int position) {
         ItemComicList1Binding binding = (ItemComicList1Binding) item;
         BannerInfo bean = (BannerInfo) value;
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(bean, "data");
         Bundle bundle = new Bundle();
         bundle.putString("id", bean.getBookId());
         ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
      }
   }
}
