package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Category;
import com.telronex.comic.mvvm.model.bean.Page;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

import io.reactivex.Observable;

/**
 * Home-screen endpoints; every result is wrapped in a Bean inside a ResultStream.
 */
public interface HomeApi {
    Observable<Bean<List<Category>>> getCategories();

    Observable<Bean<Page>> getPage(int bookId, int pageId);

    /**
     * Unlike getPage, this also takes page size, direction, chapter and label, all as ints.
     */
    Observable<Bean<Page>> getPageList(int bookId, int pageId, int pageSize, int dir, int chapterId, int label);

    Observable<Bean<List<BannerInfo>>> getBanners(int blockId);

    /**
     * Searches banners by title with paging via pageId and pageSize.
     */
    Observable<Bean<List<BannerInfo>>> searchBanners(String title, int pageId, int pageSize);

    /**
     * Recommendations are fetched per category id.
     */
    Observable<Bean<List<Recommend>>> getRecommends(int categoryId);
}
