package app.mine.fragment

import app.comic.main.mvvm.ui.fragment.ComicPageFragment
import com.shulin.tools.base.ViewModelFactory
import ui.keyboard.RangeListener

/**
 * The home screen's hot page: comics of every category in hot order. Scrolling is reported to the
 * scroll listener as (range, offset), range being where the first row ends.
 */
class HotFragment : ComicPageFragment() {
    /**
     * Null until setScrollListener is called, so scroll reports made before then are dropped.
     */
    private var scrollListener: RangeListener? = null
    val viewModel by lazy { ViewModelFactory.get(this, HotViewModel::class.java) }

    /** The home screen's top bar is above the page. */
    override val hosted: Boolean get() = true

    fun setScrollListener(listener: RangeListener) {
        scrollListener = listener
    }

    override fun load(page: Int) {
        this.page = page
        viewModel.loadHot(page, PAGE_SIZE)
    }

    override fun initListeners() {
        super.initListeners()
        // The lambda reads scrollListener on every scroll, so a listener set after this still
        // receives reports.
        mBinding.recyclerView.addOnScrollListener(RangeScrollListener(mBinding.frameContainer) { range, y ->
            scrollListener?.onRangeChanged(range, y)
        })
    }
}
