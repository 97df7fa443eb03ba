/*
 * Receives a UserInfo or a string result, each in a Bean, or a Throwable on failure.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.UserInfo;

public interface UserCallback {
    void onUserInfo(Bean<UserInfo> data);

    void onStringResult(Bean<String> data);

    void onError(Throwable error);
}
