package app.api.callback;

/**
 * One comment's requests: its details, a reply to it, a page of its replies, and liking it.
 */
public interface CommentDetailsRequests {
    void loadCommentDetails(String commentId);

    /**
     * Four strings in a row; keep comment, reply, target and content in this order.
     */
    void postReply(String commentId, String replyId, String toId, String content);

    void loadReplies(String commentId, String anchor, int page, int limit);

    void likeComment(String commentId, boolean like);
}
