/*
 * The sign-in request runs on the io thread and its answer is handled on the main thread. Only a
 * 200 answer carrying user data signs the user in. Other answers, request failures and QQ-side
 * errors each show their message as a toast.
 */
package core.app.comic.data.sdk;

import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.telronex.comic.app.App;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.chapter.token.VerifyModel;
import app.ads.ToastUtils;
import app.base.mvvm.ResponseObserver;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.common.lib.mvvm.ResponseSubscriber;
import eventbus.core.EventBusManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hears the QQ sign-in's answer. Signed out, the QQ openid signs in (login_sso); signed in, it is
 * handed to the account-security screen as event 105, which binds it.
 */
public class QqLoginListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        // Any response that is not a JSONObject, or lacks openid, yields an empty id.
        String openId = response instanceof JSONObject ? ((JSONObject) response).optString("openid") : "";
        // An empty openid ends here without a message.
        if (openId.isEmpty()) return;
        if (ChapterCache.userInfo != null) {
            EventBusManager.getDefault().post(new BusEvent<>(105, openId));
            return;
        }
        // The first argument is null; only the openid is sent.
        new UserApiClient().loginSso(null, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<>(new ResponseObserver<Bean<UserInfo>>() {
                    @Override
                    public void onNext(Bean<UserInfo> bean) {
                        // Both a 200 code and non-null data are needed; a 200 with no data falls
                        // to the toast.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            VerifyModel.signIn(App.appContext, bean);
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.show(error.errorMessage);
    }

    /**
     * Cancelling does nothing, so no toast or event follows.
     */
    @Override
    public void onCancel() {
    }
}
