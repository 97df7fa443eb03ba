/*
 * Carries one home recommendation block from the server. The id and title can only be read, while
 * the entry list can also be replaced through setList.
 */
package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * A home recommendation block with its entries.
 */
public class Recommend {
    private String id;
    private String title;
    private List<BannerInfo> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BannerInfo> list) {
        this.list = list;
    }

    public List<BannerInfo> getList() {
        return list;
    }
}
