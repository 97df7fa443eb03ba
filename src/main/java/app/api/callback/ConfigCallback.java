/*
 * Delivers a loaded Config wrapped in a Bean, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Config;

public interface ConfigCallback {
    void onConfig(Bean<Config> result);

    void onError(Throwable e);
}
