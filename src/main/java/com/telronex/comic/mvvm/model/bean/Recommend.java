package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * A home recommendation block with its entries.
 */
public class Recommend {
    private List<BannerInfo> list;

    public List<BannerInfo> getList() {
        return list;
    }
}
