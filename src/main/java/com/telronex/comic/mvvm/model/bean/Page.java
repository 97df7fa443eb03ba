package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * One page of comics.
 */
public class Page {
    /**
     * list is null when it is not filled. Treat a null list and an empty list alike.
     */
    private List<Comic> list;

    public List<Comic> getList() {
        return list;
    }
}
