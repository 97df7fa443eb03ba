/*
 * Receives a Comic and a chapter list string, each in a Bean, or a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Comic;

public interface ComicCallback {
    void onComic(Bean<Comic> data);

    void onChapterList(Bean<String> data);

    void onError(Throwable error);
}
