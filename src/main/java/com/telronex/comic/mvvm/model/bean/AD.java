package com.telronex.comic.mvvm.model.bean;

/**
 * An ad entry from the server (wallet banner, home floating button).
 */
public class AD {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
