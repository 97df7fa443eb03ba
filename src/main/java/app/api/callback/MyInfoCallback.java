/*
 * Delivers the user's MyInfo wrapped in a Bean, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

public interface MyInfoCallback {
    void onMyInfo(Bean<MyInfo> result);

    void onError(Throwable e);
}
