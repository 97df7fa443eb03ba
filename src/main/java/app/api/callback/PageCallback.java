/*
 * Receives a Bean holding one Page, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

public interface PageCallback {
    void onPage(Bean<Page> data);

    void onError(Throwable error);
}
