package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import reactive.core.ResultStream;

/**
 * Message endpoints; both list calls wrap a typed MessageList in a Bean.
 */
public interface MessageApi {
    /**
     * Page size comes before page number here.
     */
    ResultStream<Bean<MessageList<SystemMessage>>> getSystemMessages(int pageSize, int pageNum);

    ResultStream<Bean<MessageList<InteractMessage>>> getInteractMessages(int bookChapterPageId, int fragmentId);

    /**
     * Marks read by the given event name, returning an untyped Bean.
     */
    ResultStream<Bean<Object>> markMessageRead(String eventName);
}
