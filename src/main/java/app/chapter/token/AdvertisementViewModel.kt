package app.chapter.token

import app.api.callback.AdCallback
import app.api.callback.AdListApi
import app.base.model.BaseApiClient
import app.comic.api.AdApiClient
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the ads of one ad slot (endpoint `ad`); the list goes to the screen's AdCallback.onAds.
 */
class AdvertisementViewModel : BaseViewModel<AdCallback, AdListApi>() {
    override fun createApiClient(): BaseApiClient = AdApiClient()

    /** The home screen's floating ad: id is the slot from the config's adDisplay.floatingAd. */
    fun requestFloatingAd(id: String) = loadAds(id)

    fun loadAds(id: String) {
        // The request runs on the io scheduler and answers on the main thread. With no callback
        // attached the answer is dropped. Throws if api is null.
        api!!.getAds(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onAds(it) }, { callback?.onError(it) })
    }
}
