/*
 * Adapts the Retrofit comment endpoints to the app.api.callback.CommentApi contract used elsewhere
 * in the app. The constructor builds one Retrofit proxy of app.comic.api.CommentApi from the
 * application-wide Retrofit instance. Each method then forwards its arguments unchanged, in the
 * same order, to the matching endpoint and returns that endpoint's Observable as is.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;
import com.telronex.comic.mvvm.model.bean.comment.ReplyList;

import java.util.List;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

public final class CommentApiImpl extends BaseApiClient implements app.api.callback.CommentApi {

    /**
     * Both interfaces are named CommentApi, so the fully qualified name picks the Retrofit one
     * here, while the class implements the callback one.
     */
    public final app.comic.api.CommentApi commentService;

    public CommentApiImpl() {
        commentService = BaseApplication.getRetrofit().create(app.comic.api.CommentApi.class);
    }

    @Override
    public Observable<Bean<List<CommentList>>> getCommentList(String bookId, int type, int page, int limit) {
        return commentService.getCommentList(bookId, type, page, limit);
    }

    /**
     * likeComment maps to comment/star_comment, and the like flag is sent as the isLike form
     * field: true likes the comment and false removes the like.
     */
    @Override
    public Observable<Bean<Object>> likeComment(String commentId, boolean like) {
        return commentService.starComment(commentId, like);
    }

    @Override
    public Observable<Bean<CommentDetails>> getCommentDetails(String commentId) {
        return commentService.getCommentDetail(commentId);
    }

    @Override
    public Observable<Bean<ReplyList>> getReplyList(String commentId, String anchor, int page, int limit) {
        return commentService.getReplyList(commentId, anchor, page, limit);
    }

    @Override
    public Observable<Bean<Object>> postComment(String bookId, String chapterId, String content) {
        return commentService.postComment(bookId, chapterId, content);
    }

    @Override
    public Observable<Bean<Object>> postReply(String commentId, String replyId, String toId, String content) {
        return commentService.postReply(commentId, replyId, toId, content);
    }
}
