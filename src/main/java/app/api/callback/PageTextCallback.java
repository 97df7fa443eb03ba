/*
 * Receives a Page and a string through separate methods, each in a Bean, or a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

public interface PageTextCallback {
    void onPage(Bean<Page> data);

    void onText(Bean<String> data);

    void onError(Throwable error);
}
