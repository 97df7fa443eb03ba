package com.telronex.comic.mvvm.model.bean.message;

/**
 * What the message centre's tabs need of a message: its id and its read flag (1 once read).
 */
public interface Message {
    String getId();

    /**
     * An int, not a boolean; 1 means read.
     */
    int isRead();

    void setRead(int isRead);
}
