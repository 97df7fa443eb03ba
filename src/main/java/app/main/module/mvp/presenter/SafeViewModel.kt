package app.main.module.mvp.presenter

import app.api.callback.SafeRequests
import app.api.callback.SafeInfoCallback
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account security screen's requests: the security state (`my/safe`), binding a WeChat or QQ
 * id (`my/bind_third_login`, answer to onBindResult) and unbinding one (`my/unbind`, answer to onUnbindResult).
 */
class SafeViewModel : BaseViewModel<SafeInfoCallback, UserApi>(), SafeRequests {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    /**
     * The answer goes to onSafeInfo on the main thread; a failure goes to onError.
     */
    override fun loadSafeInfo() {
        // Throws a NullPointerException if api has not been set by ViewModelFactory.
        api!!.getSafeInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onSafeInfo(it) }, { callback?.onError(it) })
    }

    /** Binds the WeChat id [weixinId] or the QQ id [qqId] (the other one is null) to the account. */
    override fun bindThirdLogin(weixinId: String?, qqId: String?) {
        // Both ids are passed as they are, null included; the answer goes to onBindResult.
        api!!.bindThirdLogin(weixinId, qqId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onBindResult(it) }, { callback?.onError(it) })
    }

    /** Unbinds the third-party login [type] ("qq" or "wechat"). */
    override fun unbind(type: String) {
        // type is sent as given; the answer goes to onUnbindResult, a failure to onError.
        api!!.unbind(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onUnbindResult(it) }, { callback?.onError(it) })
    }
}
