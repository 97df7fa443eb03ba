/*
 * Holds one entry's thumbnail, title, description, category list and comic id as read-only fields;
 * a getter returns null for any field that was never set.
 */
package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * A banner or list entry pointing to a comic.
 */
public class BannerInfo {
    private String thumb;
    private String title;
    private String desc;
    private List<String> categories;
    private String bookId;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entry too.
     */
    public List<String> getCategories() {
        return categories;
    }

    public String getBookId() {
        return bookId;
    }
}
