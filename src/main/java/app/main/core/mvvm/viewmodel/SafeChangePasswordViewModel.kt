package app.main.core.mvvm.viewmodel

import app.api.callback.ChangePasswordCallback
import app.api.callback.PasswordChanger
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Changes the password with an SMS code sent to the bound mobile (`my/edit_password`); the answer
 * goes to the screen's onObjectResult.
 */
class SafeChangePasswordViewModel : BaseViewModel<ChangePasswordCallback, UserApi>(), PasswordChanger {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    /**
     * Sends the new password with the SMS code verify; the answer arrives on the main thread.
     */
    override fun changePassword(password: String, verify: String) {
        // Throws a NullPointerException if api has not been set by ViewModelFactory.
        api!!.editPassword(password, verify).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onObjectResult(it) }, { callback?.onError(it) })
    }
}
