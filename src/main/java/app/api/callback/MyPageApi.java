package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;
import com.telronex.comic.mvvm.model.bean.SignIn;
import com.telronex.comic.mvvm.model.bean.Task;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

/**
 * Request declarations for the user: auto-buy, sign-in, gold, tasks, logout, my page and feedback.
 */
public interface MyPageApi {
    /**
     * autoBuy is sent as a string, not a boolean.
     */
    io.reactivex.Observable<Bean<Object>> setAutoBuy(
            String autoBuy);

    io.reactivex.Observable<Bean<SignIn>> getSignIn();

    /**
     * getSignIn only reads; signIn performs it, and both answer with SignIn.
     */
    io.reactivex.Observable<Bean<SignIn>> signIn(
            String welfare);

    /**
     * taskId and welfare are passed straight through alongside the request.
     */
    io.reactivex.Observable<Bean<Integer>> addGold(
            String taskId,
            String welfare);

    io.reactivex.Observable<Bean<FinishTaskBean>> finishTask(
            String taskId);

    io.reactivex.Observable<Bean<Object>> logout();

    io.reactivex.Observable<Bean<MyInfo>> getMyInfo();

    io.reactivex.Observable<Bean<Task>> getTaskList();

    /**
     * Sends feedback content with a contact email.
     */
    io.reactivex.Observable<Bean<Object>> sendFeedback(
            String content,
            String email);
}
