package app.comic.main.mvvm.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.callback.PageCallback
import app.base.lib.ui.BaseFragment
import app.comic.adapter.ComicListAdapter
import app.ui.binding.RecyclerPanelBinding
import com.shulin.tools.bean.Bean
import com.shulin.tools.utils.StatusBarUtils
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.telronex.comic.mvvm.model.bean.Page

/**
 * A paged list of comics: page 1 on open and on pull-down, the next page on pull-up; page 1
 * replaces the rows, later pages are appended. A page whose host has a top bar ([hosted]) hides its
 * header; otherwise the header keeps the page clear of the status bar.
 */
abstract class ComicPageFragment : BaseFragment<RecyclerPanelBinding>(), PageCallback {
    /**
     * This is the last page asked for. onPage reads it to choose between replacing and appending.
     */
    var page = 1
    lateinit var adapter: ComicListAdapter

    open val hosted: Boolean get() = false

    /** Asks the server for [page] (sets [page] first). */
    abstract fun load(page: Int)

    override fun inflateBinding(): ViewBinding = RecyclerPanelBinding.inflate(layoutInflater)

    override fun initView() {
        // The host's own top bar takes the header's place.
        if (hosted) {
            mBinding.frameContainer.visibility = View.GONE
        } else {
            // This pushes the header below the status bar by the bar's height.
            mBinding.frameContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        }
        adapter = ComicListAdapter(requireContext())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // This runs last because the answer writes into adapter, which must be set by then.
        load(1)
    }

    override fun initListeners() {
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setLoadMoreEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() = load(1)

            // This asks for the page after the last one requested, e.g. page 3 after pages 1 and
            // 2.
            override fun onLoadMore() = load(page + 1)
        })
    }

    override fun onPage(data: Bean<Page>) {
        val list = data.data?.list
        // A non-200 answer or a missing list leaves the rows as they were.
        if (data.code != 200 || list == null) return
        // With PAGE_SIZE 30, pages 1 and 2 give 60 rows, and a pull-down back to page 1 leaves 30.
        if (page == 1) adapter.setData(list) else adapter.addData(list)
    }

    override fun onError(error: Throwable) {
    }

    companion object {
        /**
         * This is the number of rows asked for per request by every subclass.
         */
        const val PAGE_SIZE = 30
    }
}
