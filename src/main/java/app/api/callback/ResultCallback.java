/*
 * Delivers a plain Bean<Object> success, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface ResultCallback {
    void onSuccess(Bean<Object> result);

    void onError(Throwable e);
}
