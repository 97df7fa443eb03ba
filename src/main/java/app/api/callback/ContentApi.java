package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import reactive.core.ResultStream;

/**
 * Text lookups by key, token or url all yield a Bean of String.
 */
public interface ContentApi {
    ResultStream<Bean<String>> getTextByKey(String cid);

    /**
     * Returns a Page for an int id plus page id.
     */
    ResultStream<Bean<Page>> getPageById(int id, int pageId);

    ResultStream<Bean<String>> getTextByToken(String txt);

    ResultStream<Bean<String>> getTextByUrl(String url);
}
