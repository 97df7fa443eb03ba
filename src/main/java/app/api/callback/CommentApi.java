package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;
import com.telronex.comic.mvvm.model.bean.comment.ReplyList;

import java.util.List;

/**
 * Request declarations for comments; each call returns a u188c.u209c.u1e38 wrapping a Bean result.
 */
public interface CommentApi {
    /**
     * Both the page number and the sort type are passed through as plain ints.
     */
    io.reactivex.Observable<Bean<List<CommentList>>> getCommentList(
            String targetId,
            int targetType,
            int page,
            int sortType);

    io.reactivex.Observable<Bean<Object>> likeComment(
            String commentId,
            boolean isLike);

    io.reactivex.Observable<Bean<CommentDetails>> getCommentDetails(
            String commentId);

    /**
     * Takes lastId rather than a page number, so replies are fetched after a given reply.
     */
    io.reactivex.Observable<Bean<ReplyList>> getReplyList(
            String commentId,
            String lastId,
            int targetType,
            int sortType);

    /**
     * parentId names the comment being replied to.
     */
    io.reactivex.Observable<Bean<Object>> postComment(
            String targetId,
            String parentId,
            String content);

    /**
     * Unlike getCommentList, targetType is passed here as a String.
     */
    io.reactivex.Observable<Bean<Object>> postReply(
            String commentId,
            String targetType,
            String targetId,
            String reason);
}
