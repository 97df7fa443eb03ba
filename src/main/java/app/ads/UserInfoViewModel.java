package app.ads;

import com.shulin.tools.event.BusEvent;

import org.greenrobot.eventbus.Subscribe;

import app.api.callback.UserApi;
import app.base.model.BaseApiClient;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.common.lib.mvvm.BaseViewModel;
import com.reader.app.mvvm.contract.UserInfoListener;
import eventbus.core.EventBusManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the signed-in user fresh on the screen that holds it: each time that screen comes back
 * (BusEvent 111) the user is asked for again (my/ref_user) and put into ChapterCache, whose
 * observers show it (the wallet its balance). Web pages also get one as their "android" bridge.
 */
public class UserInfoViewModel extends BaseViewModel<Object, UserApi> implements UserInfoListener {
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public BaseApiClient createApiClient() {
        // Registering when the api client is created pairs with the unregister in onCleared.
        EventBusManager.register(this);
        return new UserApiClient();
    }

    @Subscribe
    public void onEvent(BusEvent<?> event) {
        // Only code 111 with a non-empty token starts a refresh; each such event starts its own
        // request.
        if (event.code == 111 && getApi() != null && !ChapterCache.token.isEmpty()) {
            requests.add(getApi().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Failures and answers other than 200 leave the cached user as it was;
                        // errors are swallowed.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            ChapterCache.userInfoLiveData.setUserInfo(bean);
                        }
                    }, e -> { }));
        }
    }

    @Override
    protected void onCleared() {
        EventBusManager.unregister(this);
        // Disposing a request still running keeps its answer from reaching the cache after the
        // screen is gone.
        requests.clear();
    }
}
