package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Category;
import com.telronex.comic.mvvm.model.bean.Page;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

import io.reactivex.Observable;

/**
 * Home-screen endpoints; every result is wrapped in a Bean inside an Observable.
 */
public interface HomeApi {
    Observable<Bean<List<Category>>> getCategories();

    Observable<Bean<Page>> getFreeBooks(int page, int limit);

    /**
     * Unlike getFreeBooks, this also takes the category id and the free, status and hot filters, all as ints.
     */
    Observable<Bean<Page>> getCategoryDetail(int id, int free, int status, int hot, int page, int limit);

    Observable<Bean<List<BannerInfo>>> getBanners(int plat);

    /**
     * Lists a recommendation block's items by block id with paging via page and limit.
     */
    Observable<Bean<List<BannerInfo>>> getRecommendList(String id, int page, int limit);

    /**
     * Recommendations are fetched per platform code.
     */
    Observable<Bean<List<Recommend>>> getRecommends(int plat);
}
