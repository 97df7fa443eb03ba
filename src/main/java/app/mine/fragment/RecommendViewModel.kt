package app.mine.fragment

import app.api.callback.BannerRecommendCallback
import app.api.callback.HomeApi
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The recommend page's data: the banner row (home/banner) and the recommendation blocks
 * (home/recommend), both for platform [PLAT].
 */
class RecommendViewModel : BaseViewModel<BannerRecommendCallback, HomeApi>() {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    /**
     * Throws if no API client is set. The reply reaches onBanners on the main thread and is
     * dropped while no callback is attached.
     */
    fun loadBanners() {
        api!!.getBanners(PLAT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onBanners(it) }, { callback?.onError(it) })
    }

    /**
     * Works like loadBanners but delivers to onRecommends. Both requests report failures to the
     * same onError.
     */
    fun loadRecommends() {
        api!!.getRecommends(PLAT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onRecommends(it) }, { callback?.onError(it) })
    }

    companion object {
        /** The app's platform number (1: the phone app). */
        const val PLAT = 1
    }
}
