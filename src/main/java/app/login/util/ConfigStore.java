package app.login.util;

import android.content.Context;

/** Settings of the one-click sign-in support, kept in preferences "login_config". */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static long getLong(Context context, String key, long defaultValue) {
        // Each call opens the private "login_config" preferences; a key stored with another type
        // throws ClassCastException.
        return context.getSharedPreferences("login_config", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
