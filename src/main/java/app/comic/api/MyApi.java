/*
 * Declares the Retrofit POST endpoints under the personal area: sign-in detail and daily sign-in,
 * the auto-buy setting, claiming gold, logout, the profile home, the task list, feedback and task
 * completion. Calls that send values are form-encoded and pass them as fields, while
 * getSignDetail, logout, getMyInfo and getTaskList send no parameters. getSignDetail and signIn
 * both return a SignIn bean, and addGold returns an Integer inside its Bean.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;
import com.telronex.comic.mvvm.model.bean.SignIn;
import com.telronex.comic.mvvm.model.bean.Task;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The welfare flag is a String field on both signIn and addGold, and setAutoBuy also sends its
 * value as a String.
 */
public interface MyApi {


    /**
     * 签到记录
     */
    @POST("my/sign_detail")
    io.reactivex.Observable<Bean<SignIn>> getSignDetail();


    /**
     * 用户签到
     */
    @POST("my/sign")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<SignIn>> signIn(@Field("welfare") String welfare);

    /**
     * 设置自动购买
     */
    @POST("my/auto_buy")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> setAutoBuy(@Field("autoBuy") String autoBuy);


    /**
     * 领取金币
     * @param taskId 任务代码
     * @param welfare  福利标记
     */
    @POST("task/addGold")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Integer>> addGold(@Field("taskId") String taskId,@Field("welfare") String welfare);

    /**
     * 退出登陆
     */
    @POST("logout")
    io.reactivex.Observable<Bean<Object>> logout();

    /**
     * 我的主页
     */
    @POST("my/home")
    io.reactivex.Observable<Bean<MyInfo>> getMyInfo();

    /**
     * 任务中心
     */
    @POST("task/list")
    io.reactivex.Observable<Bean<Task>> getTaskList();

    /**
     * 发布意见反馈
     * @param content 反馈内容
     * @param email email
     */
    @POST("about/feedback")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> sendFeedback(@Field("content") String content, @Field("email") String email);


    /**
     * 完成任务
     * @param taskId 任务ID
     */
    @POST("task/finishTask")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);


}
