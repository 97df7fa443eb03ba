/*
 * Two separate success callbacks, each given a Bean<Object>, and one failure callback.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface ObjectCallback2 {
    void onFirstSuccess(Bean<Object> result);

    void onSecondSuccess(Bean<Object> result);

    void onError(Throwable e);
}
