/*
 * Declares the message-centre endpoints as Retrofit POST calls with form-encoded bodies. The two
 * list calls page by page and limit and return a MessageList typed by the kind of message,
 * interaction or system. message/clear takes a single messageId.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    @POST("message/interact_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int page, @Field("limit") int limit);

    @POST("message/clear")
    @FormUrlEncoded
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);

    @POST("message/system_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int page, @Field("limit") int limit);

}
