// Stand-in for the ChinaUMS UnifyPay plugin's result listener (com.chinaums.pppay.unify.UnifyPayListener).
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    /** resultCode "0000" = paid, "1000" = cancelled, anything else = failed. */
    void onResult(String resultCode, String resultInfo);
}
