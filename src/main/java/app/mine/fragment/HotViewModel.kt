package app.mine.fragment

import app.api.callback.HomeApi
import app.api.callback.PageCallback
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The hot page's list: every category's comics in hot order (comic/category_detail with hot=1).
 */
class HotViewModel : BaseViewModel<PageCallback, HomeApi>() {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    /**
     * Throws if the API client is absent. Results and errors arrive on the main thread and are
     * dropped while no callback is attached.
     */
    fun loadHot(page: Int, limit: Int) {
        // id 0: all categories; free 0 and status 0: no filter; hot 1: hot order
        api!!.getCategoryDetail(0, 0, 0, 1, page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onPage(it) }, { callback?.onError(it) })
    }
}
