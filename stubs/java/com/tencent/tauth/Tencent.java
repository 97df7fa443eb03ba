// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent): no QQ here, so a sign-in answers "cancelled" unless a test set a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {
    /**
     * Test hook, used once by the next login: a JSONObject is the signed-in response (onComplete),
     * a UiError an error (onError); null, the default, is the user cancelling (onCancel).
     */
    public static Object testResult;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Starts the sign-in; the listener gets the answer later on the main thread. Returns 0 (started). */
    public int login(Activity activity, String scope, IUiListener listener) {
        Object result = testResult;
        testResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result instanceof JSONObject) {
                listener.onComplete(result);
            } else if (result instanceof UiError) {
                listener.onError((UiError) result);
            } else {
                listener.onCancel();
            }
        });
        return 0;
    }

    /**
     * Hands a QQ screen's activity result to the listener. The stand-in opens no QQ screen (login
     * answers the listener itself), so no result is ever its own: returns false, handled nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
