package com.telronex.comic.mvvm.model.bean;

/**
 * A payment method offered at the checkout.
 */
public class CheckoutCounter {
    /**
     * type is a String: compare it with equals().
     */
    private String type;
    private String icon;
    private String name;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
