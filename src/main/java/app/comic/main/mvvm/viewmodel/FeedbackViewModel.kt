/*
 * Posts the user's feedback text and contact to the server and reports the answer to the screen.
 * The request runs on an IO thread and the result comes back on the main thread. A
 * ResponseSubscriber forwards each answer to the anonymous observer below, which passes it on
 * unchanged.
 */
package app.comic.main.mvvm.viewmodel

import app.api.callback.ObjectResultCallback
import app.api.callback.FeedbackSender
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends feedback: [sendFeedback] posts the text and the contact to about/feedback, the answer goes to onObjectResult. */
class FeedbackViewModel : BaseViewModel<ObjectResultCallback, MyPageApi>(), FeedbackSender {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    override fun sendFeedback(content: String, contact: String) {
        // api must be set before this call, or the !! throws a NullPointerException.
        api!!.sendFeedback(content, contact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<Any>>() {
                override fun onNext(response: Bean<Any>) {
                    callback?.onObjectResult(response)
                }

                // A failure reaches the screen as the raw Throwable. If no callback is set, it is
                // dropped.
                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
