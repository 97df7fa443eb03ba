/*
 * Implements ContentApi by passing every shelf call straight to a Retrofit proxy of ShelfApi,
 * built once per instance from the shared Retrofit.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.api.callback.ContentApi;
import io.reactivex.Observable;

/**
 * Forwards shelf requests to the Retrofit-created {@link ShelfApi}.
 */
public final class ShelfApiClient extends BaseApiClient implements ContentApi {

    public final ShelfApi api;

    public ShelfApiClient() {
        this.api = BaseApplication.getRetrofit().create(ShelfApi.class);
    }

    @Override
    public Observable<Bean<String>> followComic(String workId) {
        return api.followComic(workId);
    }

    @Override
    public Observable<Bean<String>> unfollowComic(String workId) {
        return api.unfollowComic(workId);
    }

    @Override
    public Observable<Bean<Page>> getMyComics(int page, int limit) {
        // page and limit go out unchanged as the page and limit form fields.
        return api.getMyComics(page, limit);
    }

    @Override
    public Observable<Bean<String>> batchUnfollow(String wordIds) {
        // wordIds is handed over as one string, so any formatting of several ids is up to the
        // caller.
        return api.batchUnfollow(wordIds);
    }
}
