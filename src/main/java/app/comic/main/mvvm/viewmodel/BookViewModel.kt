/*
 * Loads one page of the signed-in user's followed comics and hands it to the screen's callback.
 * The request runs on an IO thread and the answer or failure arrives on the main thread.
 */
package app.comic.main.mvvm.viewmodel

import app.api.callback.ContentApi
import app.api.callback.PageCallback
import app.base.model.BaseApiClient
import app.comic.api.ShelfApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The bookshelf: one page of the comics the signed-in user follows (comic/my_comic).
 */
class BookViewModel : BaseViewModel<PageCallback, ContentApi>() {
    override fun createApiClient(): BaseApiClient = ShelfApiClient()

    fun loadShelf(page: Int, limit: Int) {
        // api must already be set when this is called, or the !! throws. A null callback drops the
        // page or error without notice.
        api!!.getMyComics(page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onPage(it) }, { callback?.onError(it) })
    }
}
