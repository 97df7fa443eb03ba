/*
 * Adapts the callback-layer comic interface onto the Retrofit proxy of this package's ComicApi,
 * which shares its simple name, so the implemented interface is written fully qualified. Several
 * methods map to endpoints whose names differ from their own.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

/**
 * Forwards comic requests to the Retrofit-created {@link ComicApi}.
 */
public final class ComicApiClient extends BaseApiClient implements app.api.callback.ComicApi {

    public final ComicApi api;

    public ComicApiClient() {
        this.api = BaseApplication.getRetrofit().create(ComicApi.class);
    }

    /**
     * Goes to the watch_ad_unlock_chapter endpoint: chapterId is sent as chapter_id and value as
     * type.
     */
    @Override
    public Observable<Bean<Integer>> getComicCount(String chapterId, int value) {
        return api.unlockChapter(chapterId, value);
    }

    @Override
    public Observable<Bean<String>> getChapterList(String workId) {
        // Returns the chapter list for the work.
        return api.getChapterList(workId);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getSearchRecommend() {
        return api.getSearchRecommend();
    }

    @Override
    public Observable<Bean<Comic>> getComicDetail(String workId) {
        return api.getComicDetail(workId);
    }

    /**
     * Fetches one chapter's detail through getChapterDetail, sending workId as work_id and
     * chapterId as chapter_id.
     */
    @Override
    public Observable<Bean<String>> updateComicText(String workId, String chapterId) {
        return api.getChapterDetail(workId, chapterId);
    }

    @Override
    public Observable<Bean<Page>> searchComics(String value, int page, int limit) {
        // page and limit are sent as given; the client applies no paging defaults or bounds.
        return api.searchComics(value, page, limit);
    }

    @Override
    public Observable<Bean<List<Comic>>> getLikedComics() {
        return api.getLikedComics();
    }
}
