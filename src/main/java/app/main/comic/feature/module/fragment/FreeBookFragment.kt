package app.main.comic.feature.module.fragment

import app.comic.main.mvvm.ui.fragment.ComicPageFragment
import app.main.comic.feature.module.viewmodel.FreeBookViewModel
import com.shulin.tools.base.ViewModelFactory

/**
 * The free zone: the free comics (free/book). [fullScreen]
 * is set by a host screen that has its own top bar.
 */
class FreeBookFragment : ComicPageFragment() {
    @JvmField
    var fullScreen = false

    /**
     * Created on first use, so load must not run before ViewModelFactory can supply the view
     * model.
     */
    val viewModel by lazy { ViewModelFactory.get(this, FreeBookViewModel::class.java) }

    override val hosted: Boolean get() = fullScreen

    override fun load(page: Int) {
        // The page is stored before the request, so the answer is matched to the page just asked
        // for.
        this.page = page
        viewModel.loadFree(page, PAGE_SIZE)
    }
}
