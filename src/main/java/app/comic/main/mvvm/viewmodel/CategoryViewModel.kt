package app.comic.main.mvvm.viewmodel

import app.api.callback.HomeApi
import app.api.callback.CategoryLoader
import app.api.callback.CategoryCallback
import app.base.model.BaseApiClient
import app.comic.api.HomeApiImpl
import app.common.lib.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The category page: [loadCategories] loads the categories (comic/category), [loadCategoryPage] one page of a
 * category's comics (comic/category_detail); results go to CategoryCallback.
 */
class CategoryViewModel : BaseViewModel<CategoryCallback, HomeApi>(), CategoryLoader {
    override fun createApiClient(): BaseApiClient = HomeApiImpl()

    override fun loadCategories() {
        // The list comes back on the main thread to onCategories, and a failure goes to onError
        // instead.
        api!!.categories
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onCategories(it) }, { callback?.onError(it) })
    }

    /** Arguments in the endpoint's order: id, free, status, hot, page, limit. */
    override fun loadCategoryPage(id: Int, free: Int, status: Int, hot: Int, page: Int, limit: Int) {
        // Comics go to onPage, not onCategories. CategoryFragment passes 0 for free, status and
        // hot.
        api!!.getCategoryDetail(id, free, status, hot, page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onPage(it) }, { callback?.onError(it) })
    }
}
