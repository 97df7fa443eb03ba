package app.login.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.login.model.ClauseItem;
import app.login.util.ToastRunnable;

/**
 * The one-click sign-in button of a page built by AuthPageConfig: on a tap it reminds the user
 * of a required agreement not yet ticked.
 */
public class LoginClickListener implements com.cmic.sso.sdk.auth.LoginClickListener {
    public final AuthPageConfig config;

    public LoginClickListener(AuthPageConfig config) {
        this.config = config;
    }

    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObj) {
        // With no custom views there is nothing to check and the tap passes without a hint.
        if (config.customViews == null) return;
        for (ClauseItem item : config.customViews) {
            if (item.required && !item.checked) {
                // Posting to the main looper puts the toast on the main thread whichever thread
                // calls this.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, config.clauseRequiredHint));
                // Stops at the first unticked required item, so one tap shows at most one hint.
                return;
            }
        }
    }

    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObj) {
    }
}
