package com.telronex.comic.mvvm.model.bean.comment;

/**
 * A comment with the comic it belongs to.
 */
public class CommentDetails {
    private Comment comment;
    private Book book;

    public Comment getComment() {
        return comment;
    }

    public Book getBook() {
        return book;
    }

    /**
     * The commented comic; isLike is 1 while the user follows it.
     */
    public static class Book {
        private String id;
        private String title;
        private String vThumb;
        /**
         * Here isLike means the user follows the comic, not a like on the comment.
         */
        private int isLike;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getvThumb() {
            return vThumb;
        }

        public int isLike() {
            return isLike;
        }

        /**
         * Lets the follow state flip in place (1 means followed).
         */
        public void setLike(int isLike) {
            this.isLike = isLike;
        }
    }
}
