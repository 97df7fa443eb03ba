/*
 * Takes an untyped Bean of Object as a result, or a Throwable on error.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface BeanErrorCallback {
    void onBeanObject(Bean<Object> bean);

    void onError(Throwable throwable);
}
