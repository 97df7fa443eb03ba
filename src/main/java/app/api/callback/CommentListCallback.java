/*
 * Receives comment results: a plain success, a page of comment list entries, a reply result, or a
 * Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;

import java.util.List;

public interface CommentListCallback {
    void onSuccess(Bean<Object> result);

    void onCommentList(Bean<List<CommentList>> result);

    void onReply(Bean<Object> result);

    void onError(Throwable e);
}
