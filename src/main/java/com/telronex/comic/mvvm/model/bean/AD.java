package com.telronex.comic.mvvm.model.bean;

/**
 * An ad entry from the server (wallet banner, home floating button).
 */
public class AD {
    /**
     * There are no setters, so the app only reads these fields once they are filled.
     */
    private String title;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
