/*
 * Delivers a FinishTaskBean result wrapped in a Bean, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;

public interface FinishTaskCallback {
    void onFinishTask(Bean<FinishTaskBean> result);

    void onError(Throwable e);
}
