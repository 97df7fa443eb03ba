/*
 * Hosts the two-page home pager, the collapsing top bar and a draggable floating ad button.
 * initView builds the pages and applies teenager mode, then initListeners hooks both pages' scroll
 * callbacks into the shared slideProgress, recommendSlideProgress and topBarElevated state.
 * HomeTabListener reads that state back on tab changes to restore the bar, and calls
 * showInterstitialAd. User changes from ChapterCache.userRepository drive
 * updateFloatingAdVisibility, which asks advertisementViewModel for the floating ad, and onAds
 * binds the button's icon and click handler. EventBus events on the main thread fade the top bar,
 * switch teenager mode and answer tab queries.
 */
package app.mine.fragment

import adkit.SceneHelper
import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.ads.AdLoader
import app.ads.AdRecorder
import app.api.callback.AdCallback
import app.chapter.token.AdvertisementViewModel
import app.comic.module.config.AppConfig
import app.comic.main.data.ChapterCache
import ui.keyboard.RangeListener
import app.ui.binding.FragmentHomeBinding
import com.shulin.tools.event.BusEvent
import app.base.lib.ui.BaseFragment
import base.ui.MainPagerAdapter
import com.shulin.tools.base.ViewModelFactory
import app.base.core.navigation.ActivityNavigator
import com.kwad.sdk.api.KsAdSDK
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.AD
import com.telronex.comic.mvvm.model.bean.Config
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.telronex.comic.mvvm.view.activity.SearchActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen with two tabs and a floating ad button. The tab titles and the fragments list are
 * both in recommend, hot order.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), AdCallback {

    /**
     * These are handed to MainPagerAdapter, so the title at index i labels fragments[i].
     */
    val tabTitles = arrayOf("推荐", "热门")

    var pagerAdapter: MainPagerAdapter? = null
    var hotFragment: HotFragment? = null
    var recommendFragment: RecommendFragment? = null
    lateinit var fragments: MutableList<Fragment>
    /**
     * Scroll progress of the hot page, clamped to at most 1; HomeTabListener uses it to restore
     * the bar when tab 1 is selected.
     */
    var slideProgress: Float = 0f
    /**
     * Last state passed to setTopBarElevated, so the icon and elevation change only on a
     * transition.
     */
    var topBarElevated: Boolean = false
    /**
     * Receives every page scroll, with the range already reduced by the top bar height.
     */
    var rangeListener: RangeListener? = null
    /**
     * Same as slideProgress but for the recommend page; it is read when tab 0 is selected.
     */
    var recommendSlideProgress: Float = 0f
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * snapRunnable is posted here after each touch release.
     */
    val handler = Handler()
    val snapRunnable = Runnable { mBinding.dragView.snapToEdge() }
    private var teenagerMode = false
    /**
     * Position of the selected tab, set by HomeTabListener and reported in event 101.
     */
    var currentTab = 0
    var userInfo: UserInfo? = null
    /**
     * HomeTabListener reloads this from preferences on each tab-0 selection; it is 0 only before a
     * count was ever stored, and that makes showInterstitialAd pick its first-visit scene.
     */
    var hotShowCount: Int = 0
    /**
     * Assigned in initView; updateFloatingAdVisibility with a non-zero floatingAd would throw on
     * this lateinit if it ran before that.
     */
    lateinit var advertisementViewModel: AdvertisementViewModel

    override fun inflateBinding(): ViewBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Only the search icon is wired to this listener in initListeners; taps on other ids are
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.icon_image) {
            ActivityNavigator.start(SearchActivity::class.java)
        }
    }

    /**
     * Runs on the main thread, so views are touched directly; each branch casts event.data to the
     * type its code carries and throws ClassCastException on any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        when (event.code) {
            124 -> {
                setTeenagerMode(event.data as Boolean)
            }
            125 -> {
                // Code 125 maps a distance of 0 to 200 onto alpha 1 down to 0: data 100 gives 0.5
                // and alpha 0.5, while data 300 is clamped to 1 and hides the bar.
                val slideRatio = (event.data as Float) / 200
                val progress = if (slideRatio > 1) 1f else slideRatio
                mBinding.flTop.alpha =  1 - progress
            }
            100 -> {
                // Code 100 with data 0 is answered with event 101 carrying the current tab; any
                // other value is answered with -1.
                if (event.data as Int == 0) {
                    EventBus.getDefault().post(BusEvent(101, currentTab))
                } else {
                    EventBus.getDefault().post(BusEvent(101, -1))
                }
            }
        }
    }

    override fun initView() {
        // Without a context no views or pages are set up at all.
        val context = context ?: return

        // The observer follows this fragment's lifecycle; result must be a Bean whose data is a
        // UserInfo or null.
        ChapterCache.userRepository.observe(this, object : Observer<Any?> {
            override fun onChanged(result: Any?) {
                val userBean = result as Bean<*>
                // The floating ad is looked at again when the user's VIP level changes.
                if (userInfo != userBean.data as UserInfo?) {
                    val oldUserInfo = userInfo
                    userInfo = userBean.data as UserInfo?
                    if (userInfo != null && userInfo?.isvip != oldUserInfo?.isvip) {
                        updateFloatingAdVisibility(ChapterCache.config)
                    }
                }
            }
        })

        // 为状态栏留出顶部内边距，取不到高度时为 -1
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        mBinding.fl.setPadding(0, if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else -1, 0, 0)
        mBinding.flTop.setPadding(0, if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else -1, 0, 0)
        // HomeTabListener treats position 0 as this recommend page and reads
        // recommendSlideProgress for it, so reordering here needs matching titles and tab
        // handling.
        fragments = mutableListOf()
        hotFragment = HotFragment()
        recommendFragment = RecommendFragment()
        fragments.add(recommendFragment!!)
        fragments.add(hotFragment!!)
        advertisementViewModel = ViewModelFactory.get(this, AdvertisementViewModel::class.java)

        mBinding.tabLayout.addOnTabSelectedListener(HomeTabListener(context, this))

        pagerAdapter = MainPagerAdapter(childFragmentManager, tabTitles, fragments)

        mBinding.vp.adapter = pagerAdapter
        // With two pages this is 1, so the off-screen page stays attached instead of being torn
        // down on each swipe.
        mBinding.vp.offscreenPageLimit = fragments.size - 1
        // This must follow setting the adapter, because the tabs are built from the adapter's
        // pages and titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.vp)
        val teenagerModeEnabledStatus = context.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
        // Teenager mode defaults to off when the preference was never written; event 124 can
        // change it later.
        setTeenagerMode(teenagerModeEnabledStatus.getBoolean("teenagerStatus", false))
    }

    override fun initListeners() {
        // Watches touches on the whole content area, not only the button: pressing anywhere tucks
        // an edge-docked button half off-screen, and releasing schedules the snap.
        mBinding.flContent.setDisTouchEvent { ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    val parent = mBinding.dragView
                    val snapEnabled = parent.snapEnabled
                    if (snapEnabled) {
                        val parentX = parent.x
                        // Only a button docked exactly at the left edge (x 0) or the right edge (x
                        // parentWidth - width) moves; a button resting mid-screen stays put.
                        if (parentX == 0F || parentX == (parent.parentWidth - parent.width).toFloat()) {
                            val buttonCenterX = parentX + parent.width / 2f
                            val screenCenterX = parent.parentWidth / 2f
                            if (buttonCenterX != 0f && screenCenterX != 0f) {
                                // Example: parentWidth 1080 and width 160, docked at x 920, give a
                                // centre of 1000, right of 540, so the button slides to x 1000
                                // with 80 px visible; docked at x 0 it slides to x -80.
                                val exposed = parent.width * 0.5f
                                if (buttonCenterX < screenCenterX) {
                                    parent.animate().x(-exposed).setDuration(200).setInterpolator(LinearInterpolator()).start()
                                } else {
                                    parent.animate().x((parent.parentWidth - exposed)).setDuration(200).setInterpolator(LinearInterpolator()).start()
                                }
                                parent.animate().alpha(0.5f).start()
                                // Cleared so later presses do not move it again while it is
                                // tucked.
                                parent.snapEnabled = false
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Removing first keeps a single pending snap, so each release restarts the 500
                    // ms wait instead of queuing extra snaps.
                    handler.removeCallbacks(snapRunnable)
                    handler.postDelayed(snapRunnable, 500)
                }
            }
        }

        hotFragment?.setScrollListener(object : RangeListener {
            override fun onRangeChanged(range: Int, currentY: Int) {
                // The top bar height is taken off the scroll range: range 1200 with fl 200 tall
                // and currentY 700 gives 700 / 1000 = 0.7 and an elevated bar.
                val realRange = range - mBinding.fl.height
                // A realRange of 0 makes this Infinity, which is clamped to 1, or NaN, which fails
                // both comparisons and leaves the bar unelevated.
                slideProgress = currentY * 1.0f / realRange
                if (slideProgress > 1f) {
                    slideProgress = 1f
                }
                if (slideProgress > 0.5f) {
                    // Either page's scroll updates the bar, even when that page is not the current
                    // tab.
                    setTopBarElevated(this@HomeFragment, true, slideProgress)
                } else {
                    setTopBarElevated(this@HomeFragment, false, slideProgress)
                }
                rangeListener?.onRangeChanged(realRange, currentY)
            }
        })

        // Mirrors the hot-page listener but writes recommendSlideProgress, so each tab keeps its
        // own progress to restore on selection.
        recommendFragment?.setScrollListener(object : RangeListener {
            override fun onRangeChanged(range: Int, currentY: Int) {
                val realRange = range - mBinding.fl.height
                recommendSlideProgress = currentY * 1.0f / realRange
                if (recommendSlideProgress > 1f) {
                    recommendSlideProgress = 1f
                }
                if (recommendSlideProgress > 0.5) {
                    setTopBarElevated(this@HomeFragment, true, recommendSlideProgress)
                } else {
                    setTopBarElevated(this@HomeFragment, false, recommendSlideProgress)
                }
                rangeListener?.onRangeChanged(realRange, currentY)
            }
        })
        mBinding.iconImage.setOnClickListener(this)
    }

    /**
     * Members with isvip above 1, other than 9, always have the button hidden. The floating ad is
     * still requested whenever floatingAd is set and not 0.
     */
    fun updateFloatingAdVisibility(bean: Config) {
        // isvip is read from the field kept by the userRepository observer, not from
        // ChapterCache.userInfo as showInterstitialAd does.
        if (userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9) {
            mBinding.dragView.visibility = View.GONE
        } else {
            // Example: with isvip 9 or no user, the button is visible unless adDisplay sets
            // floatingAd to 0; a missing adDisplay also leaves it visible.
            if (bean.adDisplay != null && bean.adDisplay!!.floatingAd == 0) {
               mBinding.dragView.visibility = View.GONE
            } else {
                mBinding.dragView.visibility = View.VISIBLE
            }
        }
        // With adDisplay missing, adId is null and no request is made even though the button is
        // shown.
        val adId = bean.adDisplay?.floatingAd
        if (adId != null && adId != 0) {
            advertisementViewModel.requestFloatingAd("$adId")
        }
    }

    /**
     * Both text colors get the same value, so selected and unselected tabs differ only by the
     * indicator; true selects yellow and false selects white.
     */
    fun updateTabColors(isDarkMode: Boolean) {
        if (isDarkMode) {
            mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.ps_color_yellow))
            mBinding.tabLayout.setTabTextColors(
                    resources.getColor(R.color.ps_color_yellow),
                    resources.getColor(R.color.ps_color_yellow))
        } else {
            mBinding.tabLayout.setTabTextColors(
                    resources.getColor(R.color.white),
                    resources.getColor(R.color.white))
            mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }
    }

    companion object {

        @JvmStatic
        fun showInterstitialAd(homeFragment: HomeFragment, tabIndex: Int, adId: String) {
            // Membership here comes from ChapterCache.userInfo, independent of the fragment's own
            // userInfo field.
            val user = ChapterCache.userInfo

            // 会员（isvip 为 9 的除外）不加载插屏广告
            if (user == null || user.isvip!! <= 1 || ChapterCache.userInfo?.isvip == 9) {
                val adShown = AppConfig.shown[adId]

                if (adShown == null || adShown == false) {
                    // The flag is set before the load is started, so each adId is tried only once
                    // for as long as AppConfig keeps it, even if the load then fails.
                    AppConfig.shown[adId] = true

                    // adType is 1 only for tab 0 while hotShowCount is still 0, which forces the
                    // first of tab 0's three scene ids.
                    val adType = if (homeFragment.hotShowCount == 0 && tabIndex == 0 ) 1 else 0

                    // This throws if the fragment has no activity, so the method must run only
                    // while the fragment is attached.
                    val context = homeFragment.activity!!

                    val adListener = InterstitialListener(homeFragment, tabIndex)

                    if (tabIndex == 0) {
                        AdRecorder.report("hotInstertitialAd")

                        // 读取轮换计数
                        val sp = context.getSharedPreferences("adRecommend", Context.MODE_PRIVATE)
                        // A missing key reads as 0.
                        val remain = sp.getInt("adRecommend", 0)

                        // 根据 adType 或计数选择广告位 ID
                        val videoScene = if (adType != 0) {
                            7411000324L
                        } else if (remain != 0 && remain == 1) {
                            7411000326L
                        } else {
                            7411000325L
                        }

                        val scene = SceneHelper.buildScene(videoScene)

                        // The load manager is fetched from KsAdSDK once and then shared through
                        // AdLoader for later loads on either tab.
                        if (AdLoader.loadManager == null) {
                            AdLoader.loadManager = KsAdSDK.getLoadManager()
                        }
                        AdLoader.loadManager?.loadInterstitialAd(scene, adListener)

                        // 计数在 0 和 1 之间轮换
                        val updated = remain + 1
                        // A stored 0 becomes 1 and a stored 1 becomes 0, so the two
                        // non-first-visit ids alternate across calls; any larger stored value also
                        // resets to 0, and the count advances even when adType forced the
                        // first-visit id.
                        val newVal = if (updated > 1) 0 else updated

                        // 保存回 SharedPreferences
                        context.getSharedPreferences("adRecommend", Context.MODE_PRIVATE).edit().apply {
                            putInt("adRecommend", newVal)
                            apply()
                        }

                    } else if (tabIndex == 1) {
                        // Tab 1 has no first-visit case; it alternates between two scene ids with
                        // the adHot counter, using the same 0/1 rotation.
                        AdRecorder.report("recommendInstertitialAd")

                        // 读取轮换计数
                        val sp = context.getSharedPreferences("adHot", Context.MODE_PRIVATE)
                        val remain = sp.getInt("adHot", 0)

                        // 根据计数选择广告位 ID
                        val videoScene = if (remain != 0 && remain == 1) {
                            7411000346L
                        } else {
                            7411000345L
                        }

                        val scene = SceneHelper.buildScene(videoScene)

                        if (AdLoader.loadManager == null) {
                            AdLoader.loadManager = KsAdSDK.getLoadManager()
                        }
                        AdLoader.loadManager?.loadInterstitialAd(scene, adListener)

                        // 计数在 0 和 1 之间轮换
                        val updated = remain + 1
                        val newVal = if (updated > 1) 0 else updated

                        // 保存回 SharedPreferences
                        context.getSharedPreferences("adHot", Context.MODE_PRIVATE).edit().apply {
                            putInt("adHot", newVal)
                            apply()
                        }
                    }

                }

            }

        }
        @JvmStatic
        fun setTopBarElevated(homeFragment: HomeFragment, enabled: Boolean, progress: Float) {
            if (enabled) {
                // The icon and elevation change only when the state flips, but alpha follows
                // progress on every call, so the bar fades in step with scrolling.
                if (!homeFragment.topBarElevated) {
                    homeFragment.mBinding.iconImage.setImageResource(R.mipmap.dlyuanji_dlhuyuan_pic)
                    homeFragment.mBinding.fl.elevation = 2f
                    homeFragment.mBinding.flTop.elevation = 2f
                }
            } else {
                if (homeFragment.topBarElevated) {
                    homeFragment.mBinding.iconImage.setImageResource(R.mipmap.dlyuanji_topbarlogo_pic_2)
                    homeFragment.mBinding.fl.elevation = 0f
                    homeFragment.mBinding.flTop.elevation = 0f
                }
            }
            homeFragment.mBinding.fl.alpha = progress
            homeFragment.topBarElevated = enabled

        }
    }

    /**
     * Exactly one of the teenager panel and the normal content is shown; the flag is kept only in
     * this field and is not written back to preferences.
     */
    fun setTeenagerMode(teenagerModeEnabledStatus: Boolean) {
        this.teenagerMode = teenagerModeEnabledStatus
        mBinding.llTeenager.visibility = if (this.teenagerMode) View.VISIBLE else View.GONE
        mBinding.flContent.visibility = if (this.teenagerMode) View.GONE else View.VISIBLE
    }

    override fun onAds(bean: Bean<List<AD>?>) {
        if (bean.code == 200) {
            // Only a 200 response with a non-empty list is used, and only its first ad; anything
            // else leaves the current icon and click handler in place.
            if (!bean.data.isNullOrEmpty()) {
                val ads = bean.data!!
                val ad = ads[0]

                val gifIcon = ad.getIcon()
                if (gifIcon != null) {
                    // Without an icon the previous image stays, but the click handler still moves
                    // to the new ad.
                    mBinding.dragView.setImageResource(gifIcon)
                }
                mBinding.dragView.setOnClickListener(AdClickListener(ad, this))
            }
        }
    }

    override fun onError(e: Throwable) {
    }

}
