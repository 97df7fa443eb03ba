/*
 * Sends each recharge or user-refresh request through one helper that subscribes on an IO thread,
 * observes on the main thread and keeps the subscription in a shared CompositeDisposable. The
 * screen is typed only as Object, so each answer is routed by checking, when it arrives, whether
 * the attached callback is a PayCallback or a UserCallback. A screen of neither kind gets no
 * payment answers, though a refresh still updates ChapterCache.
 */
package app.comic.core.mvvm.viewmodel;


import app.api.callback.UserRefreshAction;
import app.api.callback.PayCallback;
import app.api.callback.PaymentApi;
import app.api.callback.PaymentListener;
import app.api.callback.UserApi;
import app.api.callback.UserCallback;
import app.base.model.BaseApiClient;
import app.comic.api.PayApiImpl;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import app.common.lib.mvvm.BaseViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Recharge and the signed-in user's refresh. The payment steps (pay/list, order/desk, order/pay,
 * pay/getOrder, pay/orderStatus) answer the screen's PayCallback; a refresh (my/ref_user) puts the
 * fresh user into ChapterCache and answers the screen's UserCallback.
 */
public final class PayViewModel extends BaseViewModel<Object, PaymentApi> implements PaymentListener, UserRefreshAction {
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Built on the first refresh and reused after that.
     */
    private UserApi userApi;

    @Override
    public BaseApiClient createApiClient() {
        return new PayApiImpl();
    }

    @Override
    public void onPayStart() {
        request(getApi().getPayResult(), PayCallback.class, PayCallback::onPayResult);
    }

    @Override
    public void onItemsLoaded(int type) {
        request(getApi().getPayItems(type), PayCallback.class, PayCallback::onPayItems);
    }

    @Override
    public void onOrderCreated(int type, String comicId, int payType, String id) {
        request(getApi().createOrder(type, comicId, payType, id), PayCallback.class, PayCallback::onPayOrder);
    }

    @Override
    public void onH5Ready(int type, String id, String comicId) {
        request(getApi().getH5Pay(type, id, comicId), PayCallback.class, PayCallback::onH5Pay);
    }

    @Override
    public void onCodeSubmitted(String str) {
        request(getApi().submitPayCode(str), PayCallback.class, PayCallback::onPayCode);
    }

    /** Refreshes the signed-in user. */
    @Override
    public void onAction() {
        if (userApi == null) userApi = new UserApiClient();
        // Object.class matches any attached screen, so the cache update below runs only while some
        // callback is attached; with none, a fresh user is dropped.
        request(userApi.getUserInfo(), Object.class, (screen, bean) -> {
            // Only a 200 answer with data replaces the cached user; any other answer is still
            // passed to a UserCallback screen.
            if (bean.getCode() == 200 && bean.getData() != null) {
                ChapterCache.userInfoLiveData.setUserInfo(bean);
            }
            if (screen instanceof UserCallback) ((UserCallback) screen).onUserInfo(bean);
        });
    }

    /** Refreshes the signed-in user; the text is not sent. */
    @Override
    public void onTextAction(String text) {
        onAction();
    }

    /** Runs the request off the main thread; its answer goes to the screen when it is a [screen]. */
    private <C, T> void request(Observable<T> call, Class<C> screen, BiConsumer<C, T> answer) {
        requests.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // The callback is read when the answer arrives, not when the request starts,
                    // so a screen attached in the meantime gets it.
                    Object callback = getCallback();
                    if (screen.isInstance(callback)) answer.accept(screen.cast(callback), t);
                }, this::fail));
    }

    private void fail(Throwable e) {
        Object callback = getCallback();
        // A screen that is both a PayCallback and a UserCallback gets errors only through
        // PayCallback.
        if (callback instanceof PayCallback) {
            ((PayCallback) callback).onError(e);
        } else if (callback instanceof UserCallback) {
            ((UserCallback) callback).onError(e);
        }
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request so no answer reaches the screen after clearing.
        requests.clear();
    }
}
