/*
 * Receives category results: one page of entries, the category list, or a Throwable when loading
 * fails.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Category;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

public interface CategoryCallback {
    void onPage(Bean<Page> page);

    void onCategories(Bean<List<Category>> categories);

    void onError(Throwable t);
}
