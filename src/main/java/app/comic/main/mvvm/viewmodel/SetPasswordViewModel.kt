package app.comic.main.mvvm.viewmodel

import app.api.callback.SetPasswordCallback
import app.api.callback.PasswordSetter
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view model that sets a first password on the account
 * (`my/set_password`); the answer goes to the screen's onObjectResult.
 */
class SetPasswordViewModel : BaseViewModel<SetPasswordCallback, UserApi>(), PasswordSetter {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    override fun setPassword(password: String) {
        // This runs on the io scheduler. The Bean or the error comes back on the main thread and
        // is dropped when no screen is attached.
        api!!.setPassword(password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onObjectResult(it) }, { callback?.onError(it) })
    }
}
