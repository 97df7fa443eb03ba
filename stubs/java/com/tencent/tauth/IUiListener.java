// Stand-in for the QQ Open SDK's result listener (com.tencent.tauth.IUiListener).
package com.tencent.tauth;

public interface IUiListener {
    /** Signed in: the response (a JSONObject with openid, access_token, expires_in). */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
