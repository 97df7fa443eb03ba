package core.app.comic.mvvm.viewmodel

import app.api.callback.BannerCallback
import app.api.callback.HomeApi
import app.api.callback.ProgressCallback
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One page of a recommendation block's list (home/recommend_list); the page goes to
 * BannerCallback.onBanners.
 */
class TokenViewModel : BaseViewModel<BannerCallback, HomeApi>(), ProgressCallback {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    /** [url] is the block id, [current] the page and [total] the page size. */
    override fun onProgress(url: String, current: Int, total: Int) {
        api!!.getRecommendList(url, current, total)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onBanners(it) }, { callback?.onError(it) })
    }
}
