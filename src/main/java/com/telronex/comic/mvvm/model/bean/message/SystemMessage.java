/*
 * Carries one system notice for the message centre through the Message interface. Besides the id
 * and read flag it holds a title, an icon, an avatar, a time and the text. Only the read flag can
 * change after the notice is read from the server.
 */
package com.telronex.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * A system notice; highlights are phrases of content shown in colour, isRead is 1 once read.
 */
public class SystemMessage implements Message {
    private String avatar;
    private String title;
    private String icon;
    private long time;
    private String content;
    private List<String> highlights;
    private int isRead;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHighlights() {
        return highlights;
    }

    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }

    public String getId() {
        return id;
    }
}
