/*
 * Carries one reply to a comment as read-only data. Every field comes from the server's answer and
 * is exposed only through a getter, with the time held as a long.
 */
package com.telronex.comic.mvvm.model.bean.comment;

/**
 * A reply to a comment, from the user fromId named fromName.
 */
public class Reply {
    private String id;
    private String fromId;
    private String fromName;
    private String fromAvatar;
    private String content;
    private long time;

    public String getId() {
        return id;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
