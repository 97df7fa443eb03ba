/*
 * Serves home-screen data by forwarding every app.api.callback.HomeApi call to a Retrofit proxy of
 * app.comic.api.HomeApi. That proxy is created once in the constructor from the shared Retrofit
 * instance in BaseApplication. No method alters arguments or results; each returns the endpoint's
 * Observable of Bean as is, so paging, filtering and errors are left to the server and to
 * subscribers.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Category;
import com.telronex.comic.mvvm.model.bean.Page;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

/**
 * HomeDataSource backed by Retrofit.
 */
public final class HomeApiImpl extends BaseApiClient implements app.api.callback.HomeApi {

    public final app.comic.api.HomeApi homeService;

    public HomeApiImpl() {
        homeService = BaseApplication.getRetrofit().create(app.comic.api.HomeApi.class);
    }

    @Override
    public Observable<Bean<List<Category>>> getCategories() {
        return homeService.getCategories();
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBanners(int plat) {
        return homeService.getBanners(plat);
    }

    /**
     * Calls home/recommend_list, and it returns the BannerInfo items for that recommendation id.
     */
    @Override
    public Observable<Bean<List<BannerInfo>>> getRecommendList(String id, int page, int limit) {
        return homeService.getRecommendList(id, page, limit);
    }

    /**
     * All six filter and paging values pass straight through, in the same order the Retrofit
     * method declares them.
     */
    @Override
    public Observable<Bean<Page>> getCategoryDetail(int id, int free, int status, int hot, int page, int limit) {
        return homeService.getCategoryDetail(id, free, status, hot, page, limit);
    }

    /**
     * getRecommends calls home/recommend for a whole platform, unlike getRecommendList, which
     * pages through a single recommendation id.
     */
    @Override
    public Observable<Bean<List<Recommend>>> getRecommends(int plat) {
        return homeService.getRecommend(plat);
    }

    @Override
    public Observable<Bean<Page>> getFreeBooks(int page, int limit) {
        return homeService.getFreeBooks(page, limit);
    }

}
