// Stand-in for the Alipay SDK's payment (com.alipay.sdk.app.PayTask): no Alipay here, so a payment answers "6001" (user cancelled) unless a test set paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook, used once by the next payV2: true makes that payment succeed ("9000"). */
    public static boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** Pays the order; call it off the main thread. Returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo, unlike Alipay, whose payV2 pays that order.
        boolean paid;
        synchronized (PayTask.class) {
            paid = testPaid;
            testPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "user cancelled");
        return result;
    }
}
