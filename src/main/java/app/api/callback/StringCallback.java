/*
 * Receives two distinct Bean-wrapped strings, A and B, or a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface StringCallback {
    void onStringA(Bean<String> data);

    void onStringB(Bean<String> data);

    void onError(Throwable error);
}
