/*
 * Runs a comic search screen where a keyword is sent to the search view model as page 1 with 30
 * items per page. The keyword comes either from the keyboard's search action or from a tapped
 * history tag, and it is saved to history first. Pull-to-refresh and load-more resend the same
 * keyword for page 1 or the next page. The fields keyword and page are shared by the input
 * handlers, the refresh listener and the result callbacks, and onPage uses them to replace or
 * extend the list and pick one of three panels through switchState. History lives in shared
 * preferences as tag texts joined with newlines.
 */
package com.telronex.comic.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kwad.sdk.api.KsAdSDK
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.shulin.tools.widget.tag.TagView
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.BannerInfo
import com.telronex.comic.mvvm.model.bean.Comic
import com.telronex.comic.mvvm.model.bean.Page
import com.telronex.comic.mvvm.model.bean.UserInfo
import adkit.SceneHelper
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.base.BaseActivity
import app.base.ui.adapter.BindingListAdapter
import com.shulin.tools.base.ViewModelFactory
import app.base.dialog.ContentDialog
import com.shulin.tools.widget.tag.Tag
import app.comic.module.databinding.ActivitySearchBinding
import app.comic.module.databinding.DialogTipsNewEditionBinding
import app.ui.binding.ItemHeaderBinding2
import app.ui.binding.ItemComicList1Binding
import app.comic.module.config.AppConfig
import app.comic.main.data.ChapterCache
import app.api.callback.BannerPageCallback
import app.api.callback.ComicListCallback
import app.api.callback.SearchRequests
import app.api.callback.VoidCallback
import app.ads.AdLoader
import app.ads.StringCodec
import app.ads.ToastUtils
import app.comic.module.mvvm.view.adapter.LikeAdapter
import app.comic.module.mvvm.view.adapter.SearchResultAdapter
import app.comic.adapter.SearchHotAdapter
import app.comic.module.mvvm.view.listener.ClearHistoryClickListener
import app.comic.module.mvvm.view.listener.KeepHistoryClickListener
import app.comic.listener.SearchInterstitialAdListener
import app.comic.module.mvvm.viewmodel.LikeViewModel
import app.comic.module.mvvm.viewmodel.SearchViewModel

/**
 * Receives hot-search banners in onBanners, recommended comics in onComics and search result pages
 * in onPage, and reports failed requests through onError.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(), BannerPageCallback,
    ComicListCallback {
    /**
     * Last submitted search text; it stays null until the first search, and refresh and load-more
     * send nothing while it is null.
     */
    private var keyword: String? = null
    private var resultAdapter: SearchResultAdapter? = null
    /**
     * Page of the most recent request: a new search or refresh sets 1 and load-more adds 1, so
     * three load-mores after a search ask for pages 2, 3 and 4.
     */
    private var page = 0

    private var likeAdapter: LikeAdapter? = null
    private var userInfo: UserInfo? = null
    private var hotAdapter: SearchHotAdapter? = null
    /**
     * Typed only as VoidCallback, because switchState(2) uses it just to call onVoid for
     * recommendations.
     */
    private lateinit var likeViewModel: VoidCallback
    private lateinit var searchViewModel: SearchRequests

    override fun createBinding(): ViewBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        // Shows the clear icon only while the box holds text, re-checked after every edit.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.ivSearchClear.visibility = View.VISIBLE
                } else {
                    binding.ivSearchClear.visibility = View.GONE
                }
            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            // 3 is the IME "search" action
            if (3 == actionId) {
                // An empty input starts no search, adds no history tag and keeps the last keyword,
                // so refresh and load-more stay on the results shown.
                if (v.text.toString() != "") {
                    keyword = v.text.toString()
                    binding.ll.visibility = View.GONE
                    // Built with the same text color and background as the tags restored in
                    // initViews, so new and restored history look alike.
                    val tag = Tag(
                        keyword, ContextCompat.getColor(
                            this,
                            R.color.text_color
                        ), R.drawable.tag_bg
                    )
                    // Inserting at index 0 keeps the newest keyword first, which is the order
                    // saveHistory writes out.
                    binding.tagView.addTag(0, tag)
                    saveHistory()
                    // Resetting to 1 makes onPage treat the answer as a fresh result that replaces
                    // the list instead of appending.
                    page = 1
                    searchViewModel.search(keyword!!, page, 30)

                    val imm = binding.etSearch.context
                        .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive)
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            // Returning false marks the editor action as not consumed by this listener.
            false
        }
        binding.sl.setRefreshEnabled(true)
        binding.sl.setLoadMoreEnabled(true)
        // Both callbacks reuse the stored keyword rather than the box text, so edits that were
        // never submitted do not change what is reloaded.
        binding.sl.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                page = 1
                if (keyword != null)
                    searchViewModel.search(keyword!!, page, 30)
            }

            override fun onLoadMore() {
                page += 1
                if (keyword != null)
                    searchViewModel.search(keyword!!, page, 30)
            }
        })
        binding.tagView.setOnItemClickListener(object : TagView.OnItemClickListener {
            override fun onItemClick(v: View, tag: Tag) {
                binding.ll.visibility = View.GONE
                // A tapped tag is run exactly like a typed search: its text fills the box, the
                // cursor moves to the end, the tag moves to the front of history and page 1 is
                // requested.
                keyword = tag.text
                binding.etSearch.setText(keyword)
                binding.etSearch.setSelection(keyword!!.length)
                binding.tagView.addTag(0, tag)
                saveHistory()
                page = 1
                searchViewModel.search(keyword!!, page, 30)

                val imm = binding.etSearch.context
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive)
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            }
        })
        // Opens ComicDetailsActivity for the tapped result, passing the comic id under the key
        // "id"; nothing is set if resultAdapter is still null here.
        resultAdapter?.onItemClickListener =
            object : BindingListAdapter.OnItemClickListener<Any, Any> {
                override fun onItemClick(v: View?, holder: Any, item: Any, pose: Int) {
                    val rowBinding = holder as ItemComicList1Binding
                    val comic: Comic = item as Comic
                    val bundle = Bundle()
                    bundle.putString("id", comic.id)
                    ActivityNavigator.navigate(
                        ComicDetailsActivity::class.java,
                        bundle
                    )
                }
            }
        likeAdapter?.onItemClickListener = ComicItemClickListener()

        // These three views share the activity's onClick, which branches on the view id.
        binding.ivSearchClear.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.moreIcon.setOnClickListener(this)
    }

    override fun initViews() {
        // The observer runs on every user info update, so the "interstitialAdBySearch" flag is
        // what keeps the ad to one load: a missing flag counts as not yet shown, and it is set to
        // true right after the load call.
        ChapterCache.userInfoLiveData.observe(this, Observer { bean ->
            userInfo = bean.data
            // The search interstitial is shown once, to users without VIP (or with isvip 9)
            if (userInfo == null || userInfo!!.isvip <= 1 || userInfo!!.isvip == 9) {
                val flag =
                    AppConfig.flags["interstitialAdBySearch"]
                if (flag == null || !flag) {
                    val adListener = SearchInterstitialAdListener(this@SearchActivity)
                    val scene =
                        SceneHelper.create(7411000357L)
                    // The interstitial load manager is created on first use and kept in AdLoader
                    // for later loads.
                    if (AdLoader.loadManager == null)
                        AdLoader.loadManager = KsAdSDK.getLoadManager()
                    AdLoader.loadManager?.loadInterstitialAd(scene, adListener)
                    AppConfig.flags["interstitialAdBySearch"] = true
                }
            }
        })
        setStatusBarTransparent(true)
        // Looks up the system status bar height by resource name; an id of 0 means the resource
        // was not found.
        val statusBarHeightId: Int = resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        val topPadding = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            -1
        }
        // Pushes the top container below the transparent status bar set just above.
        binding.fl.setPadding(0, topPadding, 0, 0)

        // Restores history one tag per line; the default empty string and any blank lines are
        // filtered out, so "a\nb" becomes two tags, a then b.
        binding.tagView.setTags(getSharedPreferences("search_history", Context.MODE_PRIVATE).getString("search_history", "")!!
            .lines().filter { it != "" }.map { Tag(it, ContextCompat.getColor(this, R.color.text_color), R.drawable.tag_bg) })
        // Called after the tags are restored so the history block is shown only when at least one
        // saved tag exists.
        switchState(0)
        resultAdapter = SearchResultAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rv.adapter = resultAdapter

        hotAdapter = SearchHotAdapter(this)
        binding.rvHot.layoutManager = GridLayoutManager(
            this,
            2
        )
        binding.rvHot.adapter = hotAdapter
        likeAdapter = LikeAdapter(this)
        binding.rvLike.layoutManager = GridLayoutManager(
            this,
            3
        )
        binding.rvLike.adapter = likeAdapter
        // With nested scrolling off, the recommendation grid does not scroll on its own but moves
        // with its parent layout.
        binding.rvLike.isNestedScrollingEnabled = false

        searchViewModel = ViewModelFactory.get(
            this,
            SearchViewModel::class.java
        )
        // Loads the hot searches (search_recommend) when the screen opens.
        searchViewModel.loadHotSearches()
        likeViewModel = ViewModelFactory.get(
            this,
            LikeViewModel::class.java
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.titleText -> {
                finish()
            }
            R.id.ivSearchClear -> {
                // Clearing the box returns to the history panel and reopens the keyboard, but
                // keyword keeps the last search.
                binding.etSearch.setText("")
                switchState(0)
                val inputManager = binding.etSearch.context
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.etSearch.requestFocus()
                inputManager.showSoftInput(binding.etSearch, 0)
            }
            R.id.moreIcon -> {
                // Asks for confirmation before clearing history: confirm goes to
                // ClearHistoryClickListener with this activity and the dialog, cancel to
                // KeepHistoryClickListener with the dialog.
                val dialogBinding = DialogTipsNewEditionBinding.inflate(
                    layoutInflater
                )
                dialogBinding.tvContent.text =
                    getString(R.string.clear_history_message)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                val action = ContentDialog(this, dialogBinding.root, Gravity.CENTER)
                action.show()
                dialogBinding.confirmButton.setOnClickListener(
                    ClearHistoryClickListener(
                        this,
                        action
                    )
                )
                dialogBinding.cancelButton.setOnClickListener(
                    KeepHistoryClickListener(
                        action
                    )
                )
                action.display()
            }
        }
    }

    /** Saves the history keywords, newest first, one a line: SetUpActivity counts and clears them. */
    fun saveHistory() = getSharedPreferences("search_history", Context.MODE_PRIVATE).edit()
        .putString("search_history", binding.tagView.tags.joinToString("\n") { it.text }).apply()

    // 0: history and hot list, 1: search results, 2: empty result with recommendations
    fun switchState(state: Int) {
        // Each state shows exactly one of ll, sl and nsvNull and hides the other two.
        when (state) {
            0 -> {
                binding.ll.visibility = View.VISIBLE
                binding.sl.visibility = View.GONE
                binding.nsvNull.visibility = View.GONE
                val tags = binding.tagView.tags
                // The history block is hidden when the tag list is null or empty, as it is after
                // history is cleared or on a first launch.
                if (tags == null || tags.isEmpty()) {
                    binding.llHistory.visibility = View.GONE
                } else {
                    binding.llHistory.visibility = View.VISIBLE
                }
            }
            1 -> {
                binding.ll.visibility = View.GONE
                binding.sl.visibility = View.VISIBLE
                binding.nsvNull.visibility = View.GONE
            }
            2 -> {
                binding.ll.visibility = View.GONE
                binding.sl.visibility = View.GONE
                binding.nsvNull.visibility = View.VISIBLE
                // Entering the empty-result state requests recommendations, whose answer arrives
                // in onComics.
                likeViewModel.onVoid()
            }
        }
    }

    /**
     * The hot list stays hidden until a response with code 200 and non-null data arrives, and each
     * such response replaces its items.
     */
    override fun onBanners(bean: Bean<MutableList<BannerInfo>>) {
        if (bean.code == 200 && bean.data != null) {
            hotAdapter?.setItems(bean.data!!)
            binding.llHot.visibility = View.VISIBLE
        }
    }

    override fun onError(e: Throwable) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (page > 1) page -= 1
        ToastUtils.show(this, getString(R.string.request_failed)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
    }

    /**
     * Only code 200 with a non-null list is handled; any other response changes neither the panels
     * nor page.
     */
    override fun onPage(bean: Bean<Page>) {
        if (bean.code == 200) {
            if (bean.data?.list != null) {
                // On page 1, a non-empty list shows results and replaces them, passing keyword to
                // the adapter with them; an empty list switches to the recommendation panel.
                if (page == 1) {
                    switchState(if (bean.data?.list?.size!! > 0) 1 else 2)
                    if ((bean.data?.list?.size!!) > 0) {
                        resultAdapter?.keyword = keyword
                        resultAdapter?.setItems(bean.data?.list!!)
                    }
                } else {
                    // Later pages only append; an empty later page leaves the list and page as
                    // they are, so after page 3 comes back empty, the next load-more asks for page
                    // 4.
                    if ((bean.data?.list?.size!!) > 0)
                        resultAdapter?.addItems(bean.data?.list!!)
                }
            }
        }
    }

    /**
     * Fills the recommendation grid and reveals its block only for code 200 with non-null data.
     */
    override fun onComics(bean: Bean<MutableList<Comic>>) {
        if (bean.code == 200 && bean.data != null) {
            likeAdapter?.setItems(bean.data!!)
            binding.llLike.visibility = View.VISIBLE
        }
    }
}
