package com.telronex.comic.mvvm.model.bean.message;

/**
 * The user's counters; messageCount is the number of unread messages.
 */
public class MyInfo {
    /**
     * Counts unread messages only, not every message the user has.
     */
    private int messageCount;

    public int getMessageCount() {
        return messageCount;
    }
}
