package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import io.reactivex.Observable;

/**
 * Account endpoints; all results arrive as Beans in a ResultStream.
 */
public interface UserApi {
    Observable<Bean<UserInfo>> login(String username, String pwd);

    Observable<Bean<UserInfo>> register(String account, String password);

    /**
     * Looks up a String by card id.
     */
    Observable<Bean<String>> getStringById(String cardId);

    Observable<Bean<UserInfo>> getUserById(String id);

    Observable<Bean<SafeInfo>> getSafeInfo();

    Observable<Bean<UserInfo>> getUserInfo();

    /**
     * Passes id, name and bookId as strings, returning an untyped Bean.
     */
    Observable<Bean<Object>> updateUser(String id, String name, String bookId);

    Observable<Bean<UserInfo>> authenticate(String account, String username);

    Observable<Bean<Object>> sendCode(String email);

    /**
     * Binding type is an int code passed with the account and open id.
     */
    Observable<Bean<Object>> bindAccount(String account, int type, String openId);

    Observable<Bean<Object>> removeItem(String id);

    Observable<Bean<Object>> updateEmail(String id, String email);

    /**
     * Action is an int code sent with the item id.
     */
    Observable<Bean<Object>> markRead(String itemId, int action);

    /**
     * Takes email plus smsCode, not an old and new password.
     */
    Observable<Bean<Object>> changePassword(String email, String smsCode);

    Observable<Bean<Object>> verifyCode(String phone);

    Observable<Bean<Object>> checkAccount(String accid);

    /**
     * Takes a username, password1 and launchAppManner, all as strings.
     */
    Observable<Bean<Object>> updateProfile(String username, String password1, String launchAppManner);
}
