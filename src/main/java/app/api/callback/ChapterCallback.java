/*
 * Receives an Integer count, ChapterDetails through three separate methods, an untyped Object
 * result or a Throwable, and every value except the Throwable arrives in a Bean.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.ChapterDetails;

public interface ChapterCallback {
    void onCount(Bean<Integer> data);

    void onChapter(Bean<ChapterDetails> data);

    void onChapterLoaded(Bean<ChapterDetails> data);

    void onChapterSaved(Bean<ChapterDetails> data);

    void onObjectResult(Bean<Object> data);

    void onError(Throwable error);
}
