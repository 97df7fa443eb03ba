// Stand-in for the China Mobile one-click login SDK's login-button listener (com.cmic.sso.sdk.auth.LoginClickListener).
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObj);

    void onLoginClickComplete(Context context, JSONObject jsonObj);
}
