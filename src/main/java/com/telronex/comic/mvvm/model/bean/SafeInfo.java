package com.telronex.comic.mvvm.model.bean;

/**
 * The account's security state; each flag is 1 when set or bound.
 */
public class SafeInfo {
    /**
     * Each flag is a primitive int, so a missing one reads as 0: not set, not bound.
     */
    private int isPwd;
    private int bindMobile;
    private int bindQQ;
    private int bindWechat;
    private String mobile;

    public int getIsPwd() {
        return isPwd;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public int getBindQQ() {
        return bindQQ;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public String getMobile() {
        return mobile;
    }
}
