package com.telronex.comic.mvvm.model.bean;

/**
 * A comic category: its id selects the category list of comic/category_detail.
 */
public class Category {
    /**
     * A primitive int, so an unset id reads as 0, never null.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
