// Stand-in for the ChinaUMS UnifyPay plugin's payment request (com.chinaums.pppay.unify.UnifyPayRequest).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    /** Pay through WeChat (the mini program). */
    public static final String CHANNEL_WEIXIN = "01";

    public String payChannel;
    public String payData;
}
