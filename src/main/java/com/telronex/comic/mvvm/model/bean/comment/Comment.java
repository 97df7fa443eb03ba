package com.telronex.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic. isLike is 1 when the user liked it; count is the number of replies.
 */
public class Comment {
    private String id;
    private Integer count;
    private int isLike;
    private int likeCount;

    public String getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public int isLike() {
        return isLike;
    }

    public int getLike() {
        return isLike;
    }

    public void setLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
