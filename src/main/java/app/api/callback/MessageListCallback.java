/*
 * Delivers message results: a plain Bean<Object> success, a MessageList of InteractMessage entries
 * or of SystemMessage entries, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

public interface MessageListCallback {
    void onObjectSuccess(Bean<Object> result);

    void onInteractMessages(Bean<MessageList<InteractMessage>> result);

    void onError(Throwable e);

    void onSystemMessages(Bean<MessageList<SystemMessage>> result);
}
