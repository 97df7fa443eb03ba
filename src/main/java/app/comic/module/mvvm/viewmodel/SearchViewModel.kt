/*
 * Sends the search screen's two requests, hot searches and a keyword search, through one private
 * helper. The helper runs each call on an IO thread and delivers results on the main thread. Each
 * answer goes to its own callback method, while errors from either request reach onError.
 */
package app.comic.module.mvvm.viewmodel

import app.api.callback.BannerPageCallback
import app.api.callback.ComicApi
import app.api.callback.SearchRequests
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.ComicApiClient
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The search screen's requests: [loadHotSearches] loads the hot searches (search_recommend) into
 * onBanners, [search] one page of comics matching a keyword (search) into onPage.
 */
class SearchViewModel : BaseViewModel<BannerPageCallback, ComicApi>(), SearchRequests {
    override fun createApiClient(): BaseApiClient = ComicApiClient()

    override fun loadHotSearches() {
        // api must be set before either request, or the !! throws.
        request(api!!.searchRecommend) { callback?.onBanners(it) }
    }

    override fun search(keyword: String, page: Int, limit: Int) {
        request(api!!.searchComics(keyword, page, limit)) { callback?.onPage(it) }
    }

    /**
     * onAnswer picks which callback method gets the result, so both requests share one threading
     * and error path.
     */
    private fun <T : Any> request(call: Observable<T>, onAnswer: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<T>() {
                // Runs on the main thread because of observeOn above, so onAnswer may update
                // views.
                override fun onNext(response: T) = onAnswer(response)

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
