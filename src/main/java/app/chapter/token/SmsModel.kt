package app.chapter.token

import app.api.callback.ResultCallback
import app.api.callback.StringIntNotifier
import app.api.callback.UserApi
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.UserApiClient
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server to text a verification code (sms_code) to a mobile; the type says what the
 * code is for (2 forgot password, 3 bind mobile, 4 SMS login). The answer goes to the screen.
 */
class SmsModel : BaseViewModel<ResultCallback, UserApi>(), StringIntNotifier {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    override fun onStringInt(mobile: String, type: Int) {
        api!!.markRead(mobile, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<Any>>() {
                override fun onNext(response: Bean<Any>) {
                    callback?.onSuccess(response)
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
