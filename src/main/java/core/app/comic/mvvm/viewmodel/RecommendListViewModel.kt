package core.app.comic.mvvm.viewmodel

import app.api.callback.BannerCallback
import app.api.callback.HomeApi
import app.api.callback.RecommendListLoader
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One page of a recommendation block's list (home/recommend_list); the page goes to
 * BannerCallback.onBanners.
 */
class RecommendListViewModel : BaseViewModel<BannerCallback, HomeApi>(), RecommendListLoader {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    /** [id] is the block id, [page] the page and [limit] the page size. */
    override fun loadRecommendList(id: String, page: Int, limit: Int) {
        // Runs on the io thread and answers on the main thread, like deliver. The subscription is
        // not kept, and failures go to onError.
        api!!.getRecommendList(id, page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onBanners(it) }, { callback?.onError(it) })
    }
}
