/*
 * Receives bind and unbind results as untyped Beans, the SafeInfo in its own Bean, or a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;

public interface SafeInfoCallback {
    void onBindResult(Bean<Object> data);

    void onUnbindResult(Bean<Object> data);

    void onSafeInfo(Bean<SafeInfo> data);

    void onError(Throwable error);
}
