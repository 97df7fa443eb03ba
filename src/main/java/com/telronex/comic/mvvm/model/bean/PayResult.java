package com.telronex.comic.mvvm.model.bean;

/**
 * An order's state; orderStatus 1 is paid.
 */
public class PayResult {
    /**
     * Any value other than 1, including the default 0, means the order is not paid.
     */
    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }
}
