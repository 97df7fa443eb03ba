package com.telronex.comic.mvvm.model.bean;

/**
 * A recharge item. type 1 buys coins, other types buy membership; is_first 1 marks a
 * first-payment offer whose extra is center_info.
 */
public class PayItem {
    private String id;
    private int type;
    private String title;
    /**
     * price is a String. Parse it before doing any arithmetic with it.
     */
    private String price;
    private int is_first;
    private String center_info;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the raw int, not a boolean. Only 1 marks a first-payment offer.
     */
    public int is_first() {
        return is_first;
    }

    public String getCenter_info() {
        return center_info;
    }
}
