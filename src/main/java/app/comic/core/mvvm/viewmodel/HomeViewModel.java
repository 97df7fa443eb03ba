/*
 * Runs the Mine tab's home request on an IO thread and delivers the answer or the error to the
 * attached screen on the main thread; every pending request sits in one CompositeDisposable that
 * onCleared empties.
 */
package app.comic.core.mvvm.viewmodel;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;

import app.api.callback.MyInfoCallback;
import app.api.callback.MyPageApi;
import app.base.model.BaseApiClient;
import app.comic.api.MyApiClient;
import app.comic.core.mvvm.callback.HomeCallback;
import app.common.lib.mvvm.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The Mine tab's home data: my/home, answered to the screen's MyInfoCallback.
 */
public final class HomeViewModel extends BaseViewModel<MyInfoCallback, MyPageApi> implements HomeCallback {
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public BaseApiClient createApiClient() {
        return new MyApiClient();
    }

    @Override
    public void loadMyInfo() {
        // Each call starts a new request, so two quick calls both answer the screen.
        requests.add(getApi().getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliver, this::fail));
    }

    private void deliver(Bean<MyInfo> bean) {
        // A screen detached before the answer arrives gets nothing, and the answer is dropped.
        MyInfoCallback callback = getCallback();
        if (callback != null) callback.onMyInfo(bean);
    }

    private void fail(Throwable e) {
        MyInfoCallback callback = getCallback();
        if (callback != null) callback.onError(e);
    }

    @Override
    protected void onCleared() {
        // Disposing here stops answers from reaching a screen after the view model is gone.
        requests.clear();
    }
}
