/*
 * Sends the mobile number, new password and SMS code through the user api on an io thread. The
 * answer or the failure reaches the screen's callback on the main thread.
 */
package app.chapter.token

import app.api.callback.ForgetPasswordCallback
import app.api.callback.PasswordResetter
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sets a new password for a mobile with the SMS code sent to it (forget_password). */
class ForgetPasswordViewModel : BaseViewModel<ForgetPasswordCallback, UserApi>(), PasswordResetter {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    override fun resetPassword(mobile: String, password: String, code: String) {
        api!!.resetPassword(mobile, password, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<Any>>() {
                // Overriding onNext sends the answer only to onObject, skipping the default
                // onSuccess and onUnlockResult hooks. With no callback set, the answer is dropped.
                override fun onNext(response: Bean<Any>) {
                    callback?.onObject(response)
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
