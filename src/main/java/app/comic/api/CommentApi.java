package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;
import com.telronex.comic.mvvm.model.bean.comment.ReplyList;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for book comments and replies. Every call posts form-encoded fields and returns
 * an Observable that runs only once subscribed.
 */
public interface CommentApi {

    /**
     * 获取评论列表
     * @param bookId 书ID
     * @param type 类型
     * @param page 页数
     * @param limit 一页行数
     */
    @POST("comment/comment_list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<CommentList>>> getCommentList(@Field("bookId") String bookId, @Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    /**
     * 点赞、取消点赞
     * @param commentId 评论ID
     * @param isLike 是否点赞
     */
    @POST("comment/star_comment")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> starComment(@Field("commentId") String commentId, @Field("isLike") boolean isLike);

    /**
     * 显示评论详情
     * @param commentId 评论ID
     */
    @POST("comment/comment_detail")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<CommentDetails>> getCommentDetail(@Field("commentId") String commentId);

    /**
     * 获取回复列表
     * @param commentId 评论
     * @param anchor 分页锚点
     * @param page 页数
     * @param limit 一页行数
     */
    @POST("comment/replies_list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<ReplyList>> getReplyList(@Field("commentId") String commentId, @Field("anchor") String anchor, @Field("page") int page, @Field("limit") int limit);

    /**
     * 点赞、取消点赞
     * @param replyId 回复Id
     * @param isLike 是否点赞
     */
    @POST("comment/star_reply")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> starReply(@Field("replyId") String replyId, @Field("isLike") boolean isLike);

    /**
     * 发表评论
     * @param bookId 书id
     * @param chapterId 章节id
     * @param content 评论内容
     */
    @POST("comment/post_comment")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> postComment(@Field("bookId") String bookId, @Field("chapterId") String chapterId, @Field("content") String content);

    /**
     * 发表回复
     * @param commentId 评论Id
     * @param replyId 回复id
     * @param toId 被回复用户id
     * @param content 评论内容
     */
    @POST("comment/post_reply")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> postReply(@Field("commentId") String commentId, @Field("replyId") String replyId, @Field("toId") String toId, @Field("content") String content);
}
