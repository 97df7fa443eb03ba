// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent): no QQ here, so a sign-in answers "cancelled" unless a test set a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

    /** The answer of the sign-in under way, handed over with its screen's result. */
    private static Object pending;

    /**
     * Starts the sign-in as the SDK does: its sign-in screen (AuthActivity) opens for request code
     * 11101, and the answer reaches the listener when the caller passes that screen's result to
     * onActivityResultData. Returns 0 (started).
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        // The scope is ignored here; the SDK sends it with the authorization request.
        pending = testResult;
        testResult = null;
        activity.startActivityForResult(new Intent(activity, AuthActivity.class), 11101);
        return 0;
    }

    /**
     * Hands the sign-in screen's result (request code 11101) to the listener: a JSONObject answer
     * to onComplete, a UiError to onError, else (the user cancelled) onCancel. False, handled
     * nothing, for any other request.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != 11101 || listener == null) return false;
        Object result = pending;
        pending = null;
        if (result instanceof JSONObject) {
            listener.onComplete(result);
        } else if (result instanceof UiError) {
            listener.onError((UiError) result);
        } else {
            listener.onCancel();
        }
        return true;
    }
}
