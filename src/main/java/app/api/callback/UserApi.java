package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import reactive.core.ResultStream;

/**
 * Account endpoints; all results arrive as Beans in a ResultStream.
 */
public interface UserApi {
    ResultStream<Bean<UserInfo>> login(String username, String pwd);

    ResultStream<Bean<UserInfo>> register(String account, String password);

    /**
     * Looks up a String by card id.
     */
    ResultStream<Bean<String>> getStringById(String cardId);

    ResultStream<Bean<UserInfo>> getUserById(String id);

    ResultStream<Bean<SafeInfo>> getSafeInfo();

    ResultStream<Bean<UserInfo>> getUserInfo();

    /**
     * Passes id, name and bookId as strings, returning an untyped Bean.
     */
    ResultStream<Bean<Object>> updateUser(String id, String name, String bookId);

    ResultStream<Bean<UserInfo>> authenticate(String account, String username);

    ResultStream<Bean<Object>> sendCode(String email);

    /**
     * Binding type is an int code passed with the account and open id.
     */
    ResultStream<Bean<Object>> bindAccount(String account, int type, String openId);

    ResultStream<Bean<Object>> removeItem(String id);

    ResultStream<Bean<Object>> updateEmail(String id, String email);

    /**
     * Action is an int code sent with the item id.
     */
    ResultStream<Bean<Object>> markRead(String itemId, int action);

    /**
     * Takes email plus smsCode, not an old and new password.
     */
    ResultStream<Bean<Object>> changePassword(String email, String smsCode);

    ResultStream<Bean<Object>> verifyCode(String phone);

    ResultStream<Bean<Object>> checkAccount(String accid);

    /**
     * Takes a username, password1 and launchAppManner, all as strings.
     */
    ResultStream<Bean<Object>> updateProfile(String username, String password1, String launchAppManner);
}
