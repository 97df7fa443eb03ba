/*
 * Carries one comment of a comic as read from the server. Only the reply count, the like flag and
 * the like count have setters, so these three can be changed in place while the id, author, text
 * and time stay as received.
 */
package com.telronex.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic. isLike is 1 when the user liked it; count is the number of replies.
 */
public class Comment {
    private String id;
    /**
     * Integer, so a missing reply count stays null rather than becoming 0, and callers must check
     * it before unboxing.
     */
    private Integer count;
    private int isLike;
    private int likeCount;
    private String nickname;
    private String avatar;
    private String content;
    private long time;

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

    /**
     * Reads the same isLike field as isLike(), so both names always agree.
     */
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

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
