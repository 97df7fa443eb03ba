/*
 * Forwards each call of the MyPageApi callback interface to a Retrofit proxy of MyApi, created
 * once in the constructor; every method returns that proxy's Observable unchanged, so nothing is
 * sent before subscription.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.FinishTaskBean;
import com.telronex.comic.mvvm.model.bean.SignIn;
import com.telronex.comic.mvvm.model.bean.Task;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.api.callback.MyPageApi;
import io.reactivex.Observable;

/**
 * Forwards "my" page requests (sign-in, tasks, feedback) to the Retrofit-created {@link MyApi}.
 */
public final class MyApiClient extends BaseApiClient implements MyPageApi {

    public final MyApi api;

    public MyApiClient() {
        this.api = BaseApplication.getRetrofit().create(MyApi.class);
    }

    /**
     * autoBuy is passed as a String, not a boolean, so the caller chooses its textual form.
     */
    @Override
    public Observable<Bean<Object>> setAutoBuy(String autoBuy) {
        return api.setAutoBuy(autoBuy);
    }

    /**
     * Maps onto the proxy's getSignDetail, a different method from the signIn call below.
     */
    @Override
    public Observable<Bean<SignIn>> getSignIn() {
        return api.getSignDetail();
    }

    @Override
    public Observable<Bean<SignIn>> signIn(String welfare) {
        return api.signIn(welfare);
    }

    @Override
    public Observable<Bean<Integer>> addGold(String taskId, String welfare) {
        // Asks for gold for the task; welfare is passed through as a string.
        return api.addGold(taskId, welfare);
    }

    /**
     * Returns a FinishTaskBean, unlike addGold, which yields an Integer.
     */
    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        return api.finishTask(taskId);
    }

    @Override
    public Observable<Bean<Object>> logout() {
        return api.logout();
    }

    @Override
    public Observable<Bean<MyInfo>> getMyInfo() {
        return api.getMyInfo();
    }

    @Override
    public Observable<Bean<Task>> getTaskList() {
        return api.getTaskList();
    }

    /**
     * content and email go through untouched; the client checks neither for null nor empty.
     */
    @Override
    public Observable<Bean<Object>> sendFeedback(String content, String email) {
        return api.sendFeedback(content, email);
    }
}
