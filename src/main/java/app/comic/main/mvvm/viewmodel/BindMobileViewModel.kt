package app.comic.main.mvvm.viewmodel

import app.api.callback.BindMobileCallback
import app.api.callback.MobileBinder
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view model that binds or changes the account's mobile
 * (`my/replay_mobile`); the answer goes to the screen's onObject.
 */
class BindMobileViewModel : BaseViewModel<BindMobileCallback, UserApi>(), MobileBinder {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    /** Binds [mobile] with the SMS [verify] code; [password] (null when binding a first mobile) is checked by the server. */
    override fun changeBindMobile(mobile: String, password: String?, verify: String) {
        // The request runs on the io scheduler, and both the answer and any error come back on the
        // main thread. With no screen attached (callback null), they are dropped.
        api!!.changeMobile(mobile, password, verify).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onObject(it) }, { callback?.onError(it) })
    }
}
