// Stand-in for the QQ Open SDK's sign-in screen (com.tencent.tauth.AuthActivity): no QQ here, so it returns to its caller at once.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
