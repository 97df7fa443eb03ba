package com.telronex.comic.mvvm.model.bean;

/**
 * One entry of a comic's chapter list. status 1 is a paid chapter; is_buy 1 once bought.
 */
public class ChapterList {
    private String chapter_id;
    private String work_id;
    private String title;
    private int price;
    private int status;
    /**
     * is_buy has a setter so a chapter can be marked bought (1) in place. A paid chapter (status
     * 1) counts as readable only once is_buy is 1.
     */
    private int is_buy;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getWork_id() {
        return work_id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
