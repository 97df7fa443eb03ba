/*
 * Receives a start notice and a string result wrapped in a Bean.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;

public interface ActionCallback2 {
    void onStarted();

    void onStringResult(Bean<String> data);
}
