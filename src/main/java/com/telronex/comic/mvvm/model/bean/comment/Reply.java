package com.telronex.comic.mvvm.model.bean.comment;

/**
 * A reply to a comment, from the user fromId named fromName.
 */
public class Reply {
    private String id;
    private String fromId;
    private String fromName;

    public String getId() {
        return id;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }
}
