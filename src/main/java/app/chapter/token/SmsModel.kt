package app.chapter.token

import app.api.callback.ResultCallback
import app.api.callback.SmsCodeSender
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends SMS verification codes (`sms_code`); the answer goes to the screen's onSuccess.
 */
class SmsModel : BaseViewModel<ResultCallback, UserApi>(), SmsCodeSender {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    /** Asks for a code of [type] (2 forget password, 3 bind mobile, 4 login and change password) to [mobile]. */
    override fun sendSmsCode(mobile: String, type: Int) {
        // The request runs on the io scheduler, and the answer reaches onSuccess unchecked on the
        // main thread. With no callback it is dropped.
        api!!.sendSmsCode(mobile, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onSuccess(it) }, { callback?.onError(it) })
    }
}
