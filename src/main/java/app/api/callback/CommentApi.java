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
    u188c.u209c.u1e38<Bean<List<CommentList>>> getCommentList(
            String targetId,
            int targetType,
            int page,
            int sortType);

    u188c.u209c.u1e38<Bean<Object>> likeComment(
            String commentId,
            boolean isLike);

    u188c.u209c.u1e38<Bean<CommentDetails>> getCommentDetails(
            String commentId);

    /**
     * Takes lastId rather than a page number, so replies are fetched after a given reply.
     */
    u188c.u209c.u1e38<Bean<ReplyList>> getReplyList(
            String commentId,
            String lastId,
            int targetType,
            int sortType);

    /**
     * parentId names the comment being replied to.
     */
    u188c.u209c.u1e38<Bean<Object>> postComment(
            String targetId,
            String parentId,
            String content);

    /**
     * Unlike getCommentList, targetType is passed here as a String.
     */
    u188c.u209c.u1e38<Bean<Object>> reportComment(
            String commentId,
            String targetType,
            String targetId,
            String reason);
}
