package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SafeInfo;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for login, registration codes, passwords and profile settings. Credentials are
 * sent as plain form fields, so protecting them depends on the transport.
 */
public interface AccountApi {

    /**
     * 获取验证码
     * @param mobile 手机号码
     * @param type 验证码类型
     */
    @POST("sms_code")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * 重置密码
     * @param mobile 手机号码
     * @param password 密码
     * @param verify 验证码
     */
    @POST("forget_password")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> resetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    /**
     * 退出登录
     * @param reason 退出理由
     */
    @POST("my/logout")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> logoutWithReason(@Field("reason") String reason);

    /**
     * 短信登陆
     * @param mobile 手机号
     * @param verify 验证码
     */
    @POST("login_sms")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<UserInfo>> loginBySms(@Field("mobile") String mobile, @Field("verify") String verify);

    /**
     * 编辑昵称、个性签名
     * @param nickname 用户昵称
     * @param sex 性别
     * @param sign 个人介绍
     */
    @POST("my/edit_info")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    /**
     * The type value is sent as a string, unlike the int type in sendSmsCode.
     */
    @POST("my/unbind")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> unbind(@Field("type") String type);

    /**
     * 我的-安全设置
     */
    @POST("my/safe")
    io.reactivex.Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * Takes no fields and returns a UserInfo.
     */
    @POST("my/ref_user")
    io.reactivex.Observable<Bean<UserInfo>> getRefUser();

    /**
     * 设置密码
     *
     * @param password 密码
     */
    @POST("my/set_password")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> setPassword(@Field("password") String password);

    /**
     * 密码登录
     *
     * @param mobile 手机号码
     * @param password 用户密码
     */
    @POST("login")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 绑定三方账号
     *
     * @param weixin_id 微信id
     * @param qq_id qq id
     */
    @POST("my/bind_third_login")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);

    /**
     * 快速登录
     *
     * @param token 快速登录token
     */
    @POST("login_fast")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<UserInfo>> loginFast(@Field("token") String token);

    /**
     * 更换手机
     *
     * @param mobile 手机号码
     * @param password 用户密码
     * @param verify 验证码
     */
    @POST("my/replay_mobile")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> changeMobile(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);


    /**
     * 第三方账号登录
     *
     * @param weixin_id 微信id
     * @param qq_id qq id
     */
    @POST("login_sso")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);


    /**
     * Token 刷新
     *
     * @param token 用户token
     */
    @POST("refresh_token")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> refreshToken(@Field("token") String token);

    /**
     * 更新用户密码
     *
     * @param password 新密码
     * @param verify 验证码
     */
    @POST("my/edit_password")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> editPassword(@Field("password") String password, @Field("verify") String verify);


    /**
     * Sends only an image URL, so the picture has to be uploaded somewhere else first.
     */
    @POST("my/upload_headpic")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> uploadHeadpic(@Field("url") String url);
}
