/*
 * Receives an untyped Bean of Object, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface SetPasswordCallback {
    void onObjectResult(Bean<Object> data);

    void onError(Throwable error);
}
