/*
 * Sends the account-cancel request on an IO thread and reports its result or error to the callback
 * on the main thread.
 */
package app.main.comic.mvvm.viewmodel

import app.api.callback.AccountCanceller
import app.api.callback.ResultCallback
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Cancels (deletes) the account, giving the user's reason (`my/logout`); the answer goes to the
 * screen's onSuccess.
 */
class SafeCancelModel : BaseViewModel<ResultCallback, UserApi>(), AccountCanceller {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    /**
     * Throws if no API client was created (api!!); with no callback set, the answer is dropped.
     * Each call sends a new request, so two calls cancel twice.
     */
    override fun cancelAccount(reason: String) {
        api!!.logoutWithReason(reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onSuccess(it) }, { callback?.onError(it) })
    }
}
