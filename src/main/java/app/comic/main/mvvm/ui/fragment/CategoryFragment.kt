package app.comic.main.mvvm.ui.fragment

import app.api.callback.CategoryCallback
import app.comic.main.mvvm.viewmodel.CategoryViewModel
import com.google.android.material.tabs.TabLayout
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.Category
import com.telronex.comic.mvvm.model.bean.Page

/**
 * Comics by category: the categories (comic/category) as tabs above the chosen category's comics
 * (comic/category_detail). [embedded] is set by a host screen that has its own top bar.
 */
class CategoryFragment : ComicPageFragment(), CategoryCallback {
    @JvmField
    var embedded = false

    val viewModel by lazy { ViewModelFactory.get(this, CategoryViewModel::class.java) }
    var categories: List<Category> = emptyList()
    var categoryId = 0
    lateinit var tabLayout: TabLayout

    override val hosted: Boolean get() = embedded

    override fun initView() {
        // This is built before super.initView, which calls load(1). The categories answer fills
        // tabLayout, so it has to exist first.
        tabLayout = TabLayout(requireContext())
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Index 1 puts the tabs right after the root layout's first child.
        mBinding.rootLayout.addView(tabLayout, 1)
        super.initView()
    }

    override fun initListeners() {
        super.initListeners()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are added in the order of categories, so the tab position indexes that
                // list.
                categoryId = categories[tab.position].id
                // A newly chosen category starts again from page 1, which replaces the rows.
                load(1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Until the categories are in, asks for them; then for [page] of the chosen category. */
    override fun load(page: Int) {
        this.page = page
        // Until categories arrive, every load, refresh or load-more asks for the categories only.
        // Comics follow once a tab is selected.
        if (categories.isEmpty()) {
            viewModel.loadCategories()
        } else {
            // no free, status or hot filter
            viewModel.loadCategoryPage(categoryId, 0, 0, 0, page, PAGE_SIZE)
        }
    }

    /** One tab per category; adding the first selects it, which loads its comics. */
    override fun onCategories(categories: Bean<List<Category>>) {
        val list = categories.data
        // A non-200 answer or an empty list keeps the current categories and tabs.
        if (categories.code != 200 || list.isNullOrEmpty()) return
        this.categories = list
        // The tabs are cleared first so that a second categories answer does not duplicate them.
        tabLayout.removeAllTabs()
        list.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title)) }
    }

    override fun onPage(page: Bean<Page>) = super.onPage(page)
}
