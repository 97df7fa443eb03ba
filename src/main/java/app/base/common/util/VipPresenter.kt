package app.base.common.util

import app.api.callback.BeanErrorCallback
import app.api.callback.TextCallback
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.MyApiClient
import app.comic.main.data.ChapterCache
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The member's account settings: [onText] saves the auto-buy switch (my/auto_buy), the answer
 * going to the screen; [checkLogin] tells whether a sign-in may start.
 */
class VipPresenter : BaseViewModel<BeanErrorCallback, MyPageApi>(), TextCallback {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    override fun onText(autoBuy: String) {
        // api must be set, or !! throws. The answer and any error reach the screen on the main
        // thread, and only if a callback is set.
        api!!.setAutoBuy(autoBuy)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<Any>>() {
                override fun onNext(response: Bean<Any>) {
                    callback?.onBeanObject(response)
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }

    /** True while no user is signed in, so the other sign-in screens may open. */
    fun checkLogin(): Boolean = ChapterCache.userInfo == null

    companion object {
        /**
         * One shared instance; every screen using it shares its callback and api.
         */
        @JvmField
        val instance = VipPresenter()
    }
}
