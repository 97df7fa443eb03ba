package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import io.reactivex.Observable;

/**
 * Shelf requests: follow, unfollow and batch unfollow yield a Bean of String.
 */
public interface ContentApi {
    Observable<Bean<String>> followComic(String workId);

    /**
     * Returns a Page of the followed comics for a page number plus page size.
     */
    Observable<Bean<Page>> getMyComics(int page, int limit);

    Observable<Bean<String>> unfollowComic(String workId);

    Observable<Bean<String>> batchUnfollow(String wordIds);
}
