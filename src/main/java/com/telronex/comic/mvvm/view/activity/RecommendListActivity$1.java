package com.telronex.comic.mvvm.view.activity;

import com.google.gson.reflect.TypeToken;
import com.telronex.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

/**
 * Gives Gson the generic List<BannerInfo> type so it can read the cached JSON.
 */
public final class RecommendListActivity$1 extends TypeToken<List<? extends BannerInfo>> {
}
