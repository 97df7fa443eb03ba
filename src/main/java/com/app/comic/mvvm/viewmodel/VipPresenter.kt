package com.app.comic.mvvm.viewmodel

import app.api.callback.BeanErrorCallback
import app.api.callback.TextCallback
import app.api.callback.UserApi2
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Turns automatic chapter buying on ("1") or off ("0") (`my/auto_buy`); the answer goes to the
 * settings screen's onBeanObject.
 */
class VipPresenter : BaseViewModel<BeanErrorCallback, UserApi2>(), TextCallback {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    override fun onText(autoBuy: String) {
        api!!.submitFeedback(autoBuy).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onBeanObject(it) }, { callback?.onError(it) })
    }
}
