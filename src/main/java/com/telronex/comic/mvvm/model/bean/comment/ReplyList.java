package com.telronex.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * One page of replies; page is the page the server answered with.
 */
public class ReplyList {
    private List<Reply> list;
    /**
     * Track paging with this value, not the page that was requested.
     */
    private int page;

    public List<Reply> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
