package com.telronex.comic.mvvm.model.bean.comment;

/**
 * One entry of a comic's comment list.
 */
public class CommentList {
    /**
     * comment is null when it is not filled.
     */
    private Comment comment;

    public Comment getComment() {
        return comment;
    }
}
