package com.telronex.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * One page of messages of type T.
 */
public class MessageList<T> {
    /**
     * Holds only this page. unread counts all messages of the kind.
     */
    private List<T> list;
    private int unread;

    public List<T> getList() {
        return list;
    }

    /** How many of the user's messages of this kind are unread. */
    public int getUnread() {
        return unread;
    }
}
