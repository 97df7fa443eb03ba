/*
 * Carries one like or reply notice for the message centre. As a Message it exposes its id and read
 * flag, and setRead is the only setter, so marking the notice read changes that flag in place
 * while every other field stays as received.
 */
package com.telronex.comic.mvvm.model.bean.message;

/**
 * A like or reply notice; isRead is 1 once read.
 */
public class InteractMessage implements Message {
    private int isRead;
    private String id;
    private String fromName;
    private String avatar;
    private String content;
    private long time;
    private String commentId;

    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }

    public String getId() {
        return id;
    }

    public String getFromName() {
        return fromName;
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

    public String getCommentId() {
        return commentId;
    }
}
