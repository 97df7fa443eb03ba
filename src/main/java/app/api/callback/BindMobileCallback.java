/*
 * Receives an untyped Bean of Object, or a Throwable through onError.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface BindMobileCallback {
    void onObject(Bean<Object> data);

    void onError(Throwable error);
}
