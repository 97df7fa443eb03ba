/*
 * Reports comment results through three untyped Object beans for an action, a post and a deletion,
 * plus ReplyList and CommentDetails beans, while onError takes any Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.telronex.comic.mvvm.model.bean.comment.ReplyList;

public interface CommentCallback {
    void onCommentAction(Bean<Object> data);

    void onCommentPosted(Bean<Object> data);

    void onReplies(Bean<ReplyList> data);

    void onCommentDetails(Bean<CommentDetails> data);

    void onCommentDeleted(Bean<Object> data);

    void onError(Throwable error);
}
