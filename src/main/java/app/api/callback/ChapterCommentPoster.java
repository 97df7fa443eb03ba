package app.api.callback;

/**
 * Posts a comment on a chapter: book id, chapter id and text.
 */
public interface ChapterCommentPoster {
    /**
     * Same order as CommentListRequests.postComment: book, chapter, then text.
     */
    void postComment(String bookId, String chapterId, String content);
}
