/*
 * Receives a Bean holding UserInfo, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.UserInfo;

public interface UserInfoCallback {
    void onUserInfo(Bean<UserInfo> data);

    void onError(Throwable error);
}
