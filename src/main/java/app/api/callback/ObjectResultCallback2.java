package app.api.callback;

import com.shulin.tools.bean.Bean;

/**
 * Same shape as ObjectResultCallback but a distinct type.
 */
public interface ObjectResultCallback2 {
    void onObjectResult(Bean<Object> data);

    void onError(Throwable error);
}
