/*
 * Delivers a plain Bean<Object> success, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface VoidCallback3 {
    void onError(Throwable e);
    void onSuccess(Bean<Object> result);
}
