/*
 * Delivers a plain Bean<Object> success, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface VoidCallback22 {
    void onSuccess(Bean<Object> object);
    void onError(Throwable e);
}
