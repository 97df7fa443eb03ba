/*
 * Receives a Bean holding a list of Comic items, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Comic;

import java.util.List;

public interface ComicListCallback {
    void onComics(Bean<List<Comic>> data);

    void onError(Throwable error);
}
