package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;
import com.telronex.comic.mvvm.model.bean.comment.ReplyList;

import java.util.List;

/**
 * Request declarations for comments; each call returns an Observable wrapping a Bean result.
 */
public interface CommentApi {
    /**
     * The sort type, the page number and the page size are passed through as plain ints.
     */
    io.reactivex.Observable<Bean<List<CommentList>>> getCommentList(
            String bookId,
            int type,
            int page,
            int limit);

    io.reactivex.Observable<Bean<Object>> likeComment(
            String commentId,
            boolean isLike);

    io.reactivex.Observable<Bean<CommentDetails>> getCommentDetails(
            String commentId);

    /**
     * Takes an anchor reply id besides the page, so the page holding that reply can be fetched.
     */
    io.reactivex.Observable<Bean<ReplyList>> getReplyList(
            String commentId,
            String anchor,
            int page,
            int limit);

    /**
     * chapterId names the chapter commented on.
     */
    io.reactivex.Observable<Bean<Object>> postComment(
            String bookId,
            String chapterId,
            String content);

    /**
     * replyId and toId name the reply answered and its writer.
     */
    io.reactivex.Observable<Bean<Object>> postReply(
            String commentId,
            String replyId,
            String toId,
            String content);
}
