package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import io.reactivex.Observable;

/**
 * Message endpoints; both list calls wrap a typed MessageList in a Bean.
 */
public interface MessageApi {
    /**
     * Page size comes before page number here.
     */
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int pageSize, int pageNum);

    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int bookChapterPageId, int fragmentId);

    /**
     * Marks read by the given event name, returning an untyped Bean.
     */
    Observable<Bean<Object>> markMessageRead(String eventName);
}
