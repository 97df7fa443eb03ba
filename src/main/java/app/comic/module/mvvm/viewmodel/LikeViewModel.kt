/*
 * Loads the liked comics when onVoid is called and passes the list to the screen's onComics. The
 * request runs on an IO thread and its answer is delivered on the main thread. A
 * ResponseSubscriber forwards the answer or failure to the anonymous observer below.
 */
package app.comic.module.mvvm.viewmodel

import app.api.callback.ComicApi
import app.api.callback.ComicListCallback
import app.api.callback.VoidCallback
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.ComicApiClient
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.Comic
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** "Guess you like": [onVoid] loads the liked comics (comic/like) into onComics. */
class LikeViewModel : BaseViewModel<ComicListCallback, ComicApi>(), VoidCallback {
    override fun createApiClient(): BaseApiClient = ComicApiClient()

    override fun onVoid() {
        // api must be set before onVoid runs, or the !! throws.
        api!!.likedComics
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<List<Comic>>>() {
                override fun onNext(response: Bean<List<Comic>>) {
                    // The whole response wrapper is passed on, not just the list, so the screen
                    // unpacks it. A null callback drops it.
                    callback?.onComics(response)
                }

                override fun onError(e: Throwable) {
                    // The error goes to the same callback as the list, so one screen handles both
                    // outcomes.
                    callback?.onError(e)
                }
            }))
    }
}
