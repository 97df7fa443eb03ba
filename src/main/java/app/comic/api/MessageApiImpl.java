/*
 * Implements the app's message contract by delegating to a Retrofit proxy of
 * app.comic.api.MessageApi, built once in the constructor from BaseApplication's Retrofit
 * instance. Each method passes its arguments through unchanged and returns the proxy's Observable,
 * so callers subscribe to it to receive the Bean result.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

public final class MessageApiImpl extends BaseApiClient implements app.api.callback.MessageApi {

    /**
     * Fully qualified because the implemented callback interface is also called MessageApi.
     */
    public final app.comic.api.MessageApi messageService;

    public MessageApiImpl() {
        messageService = BaseApplication.getRetrofit().create(app.comic.api.MessageApi.class);
    }

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int limit) {
        return messageService.getInteractMessages(page, limit);
    }

    /**
     * 清除消息
     * @param messageId 通知ID
     */
    @Override
    public Observable<Bean<Object>> clearMessage(String messageId) {
        return messageService.clearMessage(messageId);
    }

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int limit) {
        return messageService.getSystemMessages(page, limit);
    }
}
