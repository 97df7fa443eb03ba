package app.comic.main.mvvm.ui.fragment

import app.comic.main.mvvm.viewmodel.BookViewModel
import com.shulin.tools.base.ViewModelFactory

/**
 * The bookshelf: the comics the signed-in user follows (comic/my_comic). [embedded] is set by a
 * host screen that has its own top bar.
 */
class BookFragment : ComicPageFragment() {
    @JvmField
    var embedded = false

    val viewModel by lazy { ViewModelFactory.get(this, BookViewModel::class.java) }

    override val hosted: Boolean get() = embedded

    override fun load(page: Int) {
        // This is set before the request so onPage can tell page 1, which replaces the rows, from
        // later pages, which are appended.
        this.page = page
        viewModel.loadShelf(page, PAGE_SIZE)
    }
}
