package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import reactive.core.ResultStream;

/**
 * Comic endpoints; each returns a Bean in a ResultStream.
 */
public interface ComicApi {
    /**
     * Count is an Integer Bean for a file path starting at startIndex.
     */
    ResultStream<Bean<Integer>> getComicCount(String filePath, int startIndex);

    ResultStream<Bean<Comic>> getComic(String filePath);

    ResultStream<Bean<String>> getComicText(String txtName);

    ResultStream<Bean<List<BannerInfo>>> getBanners();

    /**
     * Sends text content for a folder id and returns a String Bean.
     */
    ResultStream<Bean<String>> updateComicText(String folderId, String textContent);

    /**
     * Page lookup takes a string key plus comic and category ids.
     */
    ResultStream<Bean<Page>> getComicPage(String comicKey, int comicId, int categoryId);

    ResultStream<Bean<List<Comic>>> getComicList();
}
