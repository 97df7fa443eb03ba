package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import io.reactivex.Observable;

/**
 * Comic endpoints; each returns a Bean in an Observable.
 */
public interface ComicApi {
    /**
     * Count is an Integer Bean for a file path starting at startIndex.
     */
    Observable<Bean<Integer>> getComicCount(String filePath, int startIndex);

    Observable<Bean<Comic>> getComicDetail(String workId);

    Observable<Bean<String>> getChapterList(String workId);

    Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    /**
     * Sends text content for a folder id and returns a String Bean.
     */
    Observable<Bean<String>> updateComicText(String folderId, String textContent);

    /**
     * Search takes the search term plus page number and page size.
     */
    Observable<Bean<Page>> searchComics(String value, int page, int limit);

    Observable<Bean<List<Comic>>> getLikedComics();
}
