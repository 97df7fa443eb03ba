package com.telronex.comic.mvvm.model.bean.message;

/**
 * A like or reply notice; isRead is 1 once read.
 */
public class InteractMessage {
    private int isRead;

    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }
}
