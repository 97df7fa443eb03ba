/*
 * Delivers a UserInfo wrapped in a Bean, or a failure Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.UserInfo;

public interface UserInfoCallback2 {
    void onUserInfo(Bean<UserInfo> result);

    void onError(Throwable e);
}
