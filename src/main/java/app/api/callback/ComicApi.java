package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import io.reactivex.Observable;

/**
 * Comic endpoints; each returns a Bean in a ResultStream.
 */
public interface ComicApi {
    /**
     * Count is an Integer Bean for a file path starting at startIndex.
     */
    Observable<Bean<Integer>> getComicCount(String filePath, int startIndex);

    Observable<Bean<Comic>> getComic(String filePath);

    Observable<Bean<String>> getComicText(String txtName);

    Observable<Bean<List<BannerInfo>>> getBanners();

    /**
     * Sends text content for a folder id and returns a String Bean.
     */
    Observable<Bean<String>> updateComicText(String folderId, String textContent);

    /**
     * Page lookup takes a string key plus comic and category ids.
     */
    Observable<Bean<Page>> getComicPage(String comicKey, int comicId, int categoryId);

    Observable<Bean<List<Comic>>> getComicList();
}
