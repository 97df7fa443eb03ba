/*
 * Reacts to home tab selection by updating HomeFragment's shared state: it records currentTab,
 * logs a page-show event, tries that tab's interstitial ad and restores the top bar from the
 * selected page's saved scroll progress. Every selection, including positions other than 0 and 1,
 * ends by posting event 101 with the current tab.
 */
package app.mine.fragment

import analytics.Tracker
import android.content.Context
import app.comic.main.data.ChapterCache
import com.shulin.tools.event.BusEvent
import com.shulin.tools.utils.JsonUtils
import com.google.android.material.tabs.TabLayout
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class HomeTabListener(val context: Context, val homeFragment: HomeFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        homeFragment.currentTab = tab.position

        // Position 0 is the recommend page in HomeFragment's list, so its bar state comes from
        // recommendSlideProgress.
        if (tab.position == 0) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["hotShow"] = "showSuccess"
            val json = JSONObject(map)
            JsonUtils.record(json)
            Tracker.track("PageShow", json, 0)

            // 读取热门页展示次数，首次展示时加一
            homeFragment.hotShowCount = context.getSharedPreferences(
                ChapterCache.prefName,
                Context.MODE_PRIVATE
            ).getInt(ChapterCache.prefName, 0)

            // Only the stored value goes from 0 to 1; homeFragment.hotShowCount stays 0 for this
            // selection, so showInterstitialAd below treats it as the first visit.
            if (homeFragment.hotShowCount == 0) {
                val sp = context.getSharedPreferences(ChapterCache.prefName, Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putInt(ChapterCache.prefName, homeFragment.hotShowCount + 1)
                editor.apply()
            }

            // This is tried on every selection, but AppConfig.shown lets each adId start a load
            // only once.
            HomeFragment.showInterstitialAd(homeFragment, homeFragment.currentTab, "interstitialAdByHot")

            if (homeFragment.recommendSlideProgress > 0.5f) {
                homeFragment.updateTabColors(true)
                HomeFragment.setTopBarElevated(homeFragment, true, homeFragment.recommendSlideProgress)
            } else {
                homeFragment.updateTabColors(false)
                HomeFragment.setTopBarElevated(homeFragment, false, homeFragment.recommendSlideProgress)
            }
        } else if (tab.position == 1) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["recommendShow"] = "showSuccess"
            val json = JSONObject(map)
            JsonUtils.record(json)
            Tracker.track("PageShow", json, 0)

            HomeFragment.showInterstitialAd(homeFragment, homeFragment.currentTab, "interstitialAdByTanmei")

            if (homeFragment.slideProgress > 0.5f) {
                HomeFragment.setTopBarElevated(homeFragment, true, homeFragment.slideProgress)
                homeFragment.updateTabColors(true)
            } else {
                HomeFragment.setTopBarElevated(homeFragment, false,  homeFragment.slideProgress)
                homeFragment.updateTabColors(false)
            }
        }
        // This is posted after currentTab is updated, so receivers see the new position.
        EventBus.getDefault().post(BusEvent(101, homeFragment.currentTab))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
