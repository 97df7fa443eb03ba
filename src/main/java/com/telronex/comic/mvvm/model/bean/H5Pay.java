package com.telronex.comic.mvvm.model.bean;

/**
 * A web payment: the page to open and the Referer header to send with it.
 */
public class H5Pay {
    private String payUrl;
    /**
     * The referer belongs with payUrl, and the two are read together for one payment page.
     */
    private String referer;

    public String getPayUrl() {
        return payUrl;
    }

    public String getReferer() {
        return referer;
    }
}
