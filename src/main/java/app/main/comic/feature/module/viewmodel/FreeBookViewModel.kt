/*
 * Fetches one page of free comics off the main thread and hands the result to whatever callback is
 * registered.
 */
package app.main.comic.feature.module.viewmodel

import app.api.callback.HomeApi
import app.api.callback.PageCallback
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The free zone: one page of the free comics (free/book).
 */
class FreeBookViewModel : BaseViewModel<PageCallback, HomeApi>() {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    fun loadFree(page: Int, limit: Int) {
        // api is asserted non-null and throws if no client was created; results and errors arrive
        // on the main thread and are dropped when no callback is set.
        api!!.getFreeBooks(page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onPage(it) }, { callback?.onError(it) })
    }
}
