package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import io.reactivex.Observable;

/**
 * Account endpoints; all results arrive as Beans in an Observable.
 */
public interface UserApi {
    Observable<Bean<UserInfo>> loginBySms(String mobile, String verify);

    Observable<Bean<UserInfo>> login(String mobile, String password);

    /**
     * Trades a token for a fresh one.
     */
    Observable<Bean<String>> refreshToken(String token);

    Observable<Bean<UserInfo>> loginFast(String token);

    Observable<Bean<SafeInfo>> getSafeInfo();

    Observable<Bean<UserInfo>> getUserInfo();

    /**
     * Passes mobile, password and verify as strings, returning an untyped Bean.
     */
    Observable<Bean<Object>> changeMobile(String mobile, String password, String verify);

    Observable<Bean<UserInfo>> loginSso(String weixinId, String qqId);

    Observable<Bean<Object>> logoutWithReason(String reason);

    /**
     * Sex is an int code passed with the nickname and sign.
     */
    Observable<Bean<Object>> editInfo(String nickname, int sex, String sign);

    Observable<Bean<Object>> unbind(String type);

    Observable<Bean<Object>> editPassword(String password, String verify);

    /**
     * Type is an int code sent with the mobile.
     */
    Observable<Bean<Object>> sendSmsCode(String mobile, int type);

    /**
     * Takes a WeChat id and a QQ id, one of them null.
     */
    Observable<Bean<Object>> bindThirdLogin(String weixinId, String qqId);

    Observable<Bean<Object>> setPassword(String password);

    Observable<Bean<Object>> uploadHeadpic(String url);

    /**
     * Takes the mobile, the new password and the SMS code, all as strings.
     */
    Observable<Bean<Object>> resetPassword(String mobile, String password, String verify);
}
