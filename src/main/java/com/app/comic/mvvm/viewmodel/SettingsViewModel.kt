package com.app.comic.mvvm.viewmodel

import app.api.callback.LogoutAction
import app.api.callback.ObjectCallback
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Signs the user out on the server (`logout`); the answer goes to the settings screen's onObject,
 * which clears the local sign-in.
 */
class SettingsViewModel : BaseViewModel<ObjectCallback, MyPageApi>(), LogoutAction {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    override fun logout() {
        // The request runs on io and answers on the main thread; a null callback drops both the
        // answer and the error.
        api!!.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onObject(it) }, { callback?.onError(it) })
    }
}
