package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;
import com.telronex.comic.mvvm.model.bean.SignIn;
import com.telronex.comic.mvvm.model.bean.Task;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

/**
 * Request declarations for the user: feedback, sign-in, points, tasks and profile.
 */
public interface UserApi2 {
    u188c.u209c.u1e38<Bean<Object>> submitFeedback(
            String content);

    u188c.u209c.u1e38<Bean<SignIn>> getSignIn();

    u188c.u209c.u1e38<Bean<SignIn>> signIn(
            String cardType);

    /**
     * ts and sign are passed straight through alongside the request.
     */
    u188c.u209c.u1e38<Bean<Integer>> getPoints(
            String ts,
            String sign);

    u188c.u209c.u1e38<Bean<FinishTaskBean>> finishTask(
            String taskId);

    u188c.u209c.u1e38<Bean<Object>> claimReward();

    u188c.u209c.u1e38<Bean<MyInfo>> getMyInfo();

    u188c.u209c.u1e38<Bean<Task>> getTaskList();

    /**
     * Updates one profile field, named by field, to value.
     */
    u188c.u209c.u1e38<Bean<Object>> updateProfile(
            String field,
            String value);
}
