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
     * Page number comes before page size, as in the endpoint.
     */
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int limit);

    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int limit);

    /**
     * Clears the given message, returning an untyped Bean.
     */
    Observable<Bean<Object>> clearMessage(String messageId);
}
