/*
 * Implements the UserApi callback interface by delegating each account action, including logins by
 * password, SMS, token or linked accounts, password and phone changes, profile edits and logout,
 * to a Retrofit proxy of AccountApi. The proxy is created once in the constructor, and every
 * method returns its Observable without subscribing, so the caller decides when the request runs.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.api.callback.UserApi;
import io.reactivex.Observable;

/**
 * Forwards account requests to the Retrofit-created {@link AccountApi}.
 */
public final class UserApiClient extends BaseApiClient implements UserApi {

    public final AccountApi api;

    public UserApiClient() {
        this.api = BaseApplication.getRetrofit().create(AccountApi.class);
    }

    @Override
    public Observable<Bean<Object>> resetPassword(String mobile, String password, String verify) {
        return api.resetPassword(mobile, password, verify);
    }

    @Override
    public Observable<Bean<Object>> sendSmsCode(String mobile, int type) {
        // Sends an SMS code request for the mobile, with type as its int argument.
        return api.sendSmsCode(mobile, type);
    }

    /**
     * Both weixinId and qqId are forwarded as given; the client does no check that either is set.
     */
    @Override
    public Observable<Bean<Object>> bindThirdLogin(String weixinId, String qqId) {
        return api.bindThirdLogin(weixinId, qqId);
    }

    /**
     * Signs in with an existing token and yields UserInfo, as login, loginSso and loginBySms also
     * do.
     */
    @Override
    public Observable<Bean<UserInfo>> loginFast(String token) {
        return api.loginFast(token);
    }

    /**
     * type is a String here, unlike the int type of sendSmsCode.
     */
    @Override
    public Observable<Bean<Object>> unbind(String type) {
        return api.unbind(type);
    }

    @Override
    public Observable<Bean<UserInfo>> login(String mobile, String password) {
        // Calls login with the mobile and password.
        return api.login(mobile, password);
    }

    @Override
    public Observable<Bean<Object>> changeMobile(String mobile, String password, String verify) {
        return api.changeMobile(mobile, password, verify);
    }

    @Override
    public Observable<Bean<Object>> uploadHeadpic(String url) {
        return api.uploadHeadpic(url);
    }

    /**
     * Passes the reason through; unlike logout in MyApiClient, this goes via AccountApi.
     */
    @Override
    public Observable<Bean<Object>> logoutWithReason(String reason) {
        return api.logoutWithReason(reason);
    }

    @Override
    public Observable<Bean<Object>> editPassword(String password, String verify) {
        return api.editPassword(password, verify);
    }

    @Override
    public Observable<Bean<SafeInfo>> getSafeInfo() {
        return api.getSafeInfo();
    }

    @Override
    public Observable<Bean<UserInfo>> loginSso(String weixinId, String qqId) {
        return api.loginSso(weixinId, qqId);
    }

    @Override
    public Observable<Bean<Object>> editInfo(String nickname, int sex, String sign) {
        // Nickname, sex and sign go to the edit-info endpoint.
        return api.editInfo(nickname, sex, sign);
    }

    @Override
    public Observable<Bean<Object>> setPassword(String password) {
        return api.setPassword(password);
    }

    @Override
    public Observable<Bean<UserInfo>> loginBySms(String mobile, String verify) {
        return api.loginBySms(mobile, verify);
    }

    /**
     * Exchanges the given token through AccountApi.refreshToken; the result is wrapped as a String
     * Bean.
     */
    @Override
    public Observable<Bean<String>> refreshToken(String token) {
        return api.refreshToken(token);
    }

    /**
     * Maps onto the proxy's getRefUser rather than a method of the same name.
     */
    @Override
    public Observable<Bean<UserInfo>> getUserInfo() {
        return api.getRefUser();
    }
}
