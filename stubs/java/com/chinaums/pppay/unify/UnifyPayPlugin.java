// Stand-in for the ChinaUMS UnifyPay plugin (com.chinaums.pppay.unify.UnifyPayPlugin): no payment app here, so a payment answers "1000" (cancelled) unless a test set paid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    /** Test hook, used once by the next sendPayRequest: true makes that payment succeed ("0000"). */
    public static boolean testPaid;

    private static final UnifyPayPlugin instance = new UnifyPayPlugin();

    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /** Sends the payment; the listener set before gets the answer later on the main thread. */
    public void sendPayRequest(UnifyPayRequest request) {
        boolean paid = testPaid;
        testPaid = false;
        UnifyPayListener answerTo = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answerTo != null) {
                answerTo.onResult(paid ? "0000" : "1000", paid ? "paid" : "cancelled");
            }
        });
    }
}
