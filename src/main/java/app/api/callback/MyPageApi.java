package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;
import com.telronex.comic.mvvm.model.bean.SignIn;
import com.telronex.comic.mvvm.model.bean.Task;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

/**
 * Request declarations for the user: feedback, sign-in, points, tasks and profile.
 */
public interface MyPageApi {
    io.reactivex.Observable<Bean<Object>> submitFeedback(
            String content);

    io.reactivex.Observable<Bean<SignIn>> getSignIn();

    io.reactivex.Observable<Bean<SignIn>> signIn(
            String cardType);

    /**
     * ts and sign are passed straight through alongside the request.
     */
    io.reactivex.Observable<Bean<Integer>> getPoints(
            String ts,
            String sign);

    io.reactivex.Observable<Bean<FinishTaskBean>> finishTask(
            String taskId);

    io.reactivex.Observable<Bean<Object>> claimReward();

    io.reactivex.Observable<Bean<MyInfo>> getMyInfo();

    io.reactivex.Observable<Bean<Task>> getTaskList();

    /**
     * Updates one profile field, named by field, to value.
     */
    io.reactivex.Observable<Bean<Object>> updateProfile(
            String field,
            String value);
}
