package app.api.callback;

/**
 * Posts a comment on a comic, or loads a page of its comments.
 */
public interface CommentListRequests {
    /**
     * Same signature as ChapterCommentPoster.postComment, so one class can implement both.
     */
    void postComment(String bookId, String chapterId, String content);

    void loadComments(String bookId, int type, int page, int limit);
}
