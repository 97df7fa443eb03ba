/*
 * Builds the home recommend list from two separate requests. load asks the view model for banners
 * and blocks. Each answer with code 200 is stored in banners or recommends, and the whole row list
 * is then rebuilt from both. The answers can arrive in either order, so a rebuild may run while
 * one of the two is still null. Scroll positions go through RangeScrollListener to the listener
 * the home screen sets.
 */
package app.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.callback.BannerRecommendCallback
import app.base.core.adapter.HolderItem
import app.base.core.adapter.HolderAdapter
import app.base.lib.ui.BaseFragment
import app.ui.binding.RecyclerPanelBinding
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.telronex.comic.mvvm.model.bean.BannerInfo
import com.telronex.comic.mvvm.model.bean.Recommend
import ui.home.recommend.RecommendBannerHolder
import ui.home.recommend.RecommendBlockHolder
import ui.keyboard.RangeListener

/**
 * The home screen's recommend page: the banner row, then one row per recommendation block.
 * Pull down reloads both. Scrolling is reported to the scroll listener as (range, offset).
 */
class RecommendFragment : BaseFragment<RecyclerPanelBinding>(), BannerRecommendCallback {
    private var scrollListener: RangeListener? = null
    val viewModel by lazy { ViewModelFactory.get(this, RecommendViewModel::class.java) }
    val adapter = HolderAdapter()
    var banners: List<BannerInfo>? = null
    var recommends: List<Recommend>? = null

    fun setScrollListener(listener: RangeListener) {
        scrollListener = listener
    }

    override fun inflateBinding(): ViewBinding = RecyclerPanelBinding.inflate(layoutInflater)

    override fun initView() {
        // the home screen's top bar is above the page
        mBinding.frameContainer.visibility = View.GONE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // The first load runs as soon as the view is set up, before any pull to refresh.
        load()
    }

    override fun initListeners() {
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            // Pull to refresh repeats both requests; load more does nothing, as the page has no
            // paging.
            override fun onRefresh() = load()

            override fun onLoadMore() {}
        })
        mBinding.recyclerView.addOnScrollListener(RangeScrollListener(mBinding.frameContainer) { range, y ->
            scrollListener?.onRangeChanged(range, y)
        })
    }

    fun load() {
        viewModel.loadBanners()
        viewModel.loadRecommends()
    }

    override fun onBanners(bannersBean: Bean<List<BannerInfo>>) {
        // An answer with any other code is dropped, and the rows already shown stay.
        if (bannersBean.code != 200) return
        banners = bannersBean.data
        showRows()
    }

    override fun onRecommends(recommendsBean: Bean<List<Recommend>>) {
        if (recommendsBean.code != 200) return
        recommends = recommendsBean.data
        showRows()
    }

    override fun onError(error: Throwable) {
    }

    /** The banner row (hidden while there are no banners), then the blocks. */
    fun showRows() {
        // The list is replaced on every call; e.g. if recommends with 3 blocks arrive before
        // banners, the rows are the banner row with a null list plus 3 blocks, and the banner
        // answer later rebuilds all 4 rows.
        val rows = mutableListOf<HolderItem<*, *>>(RecommendBannerHolder(Recommend().apply { setList(banners) }))
        recommends?.forEach { rows.add(RecommendBlockHolder(it)) }
        adapter.setItems(rows)
    }
}
