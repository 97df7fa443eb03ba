package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import io.reactivex.Observable;

/**
 * Text lookups by key, token or url all yield a Bean of String.
 */
public interface ContentApi {
    Observable<Bean<String>> getTextByKey(String cid);

    /**
     * Returns a Page for an int id plus page id.
     */
    Observable<Bean<Page>> getPageById(int id, int pageId);

    Observable<Bean<String>> getTextByToken(String txt);

    Observable<Bean<String>> getTextByUrl(String url);
}
