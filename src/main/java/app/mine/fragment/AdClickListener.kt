/*
 * Handles taps on the home screen's floating ad: the AD it was built with is routed under the
 * "floating" placement, then the cached user info is looked up through the fragment's context. The
 * close callback does nothing.
 */
package app.mine.fragment

import app.ads.BannerRouter
import app.base.common.util.CacheHelper
import com.telronex.comic.mvvm.model.bean.AD
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.telronex.comic.mvvm.view.widget.DragFloatActionView
import java.util.HashMap

class AdClickListener : DragFloatActionView.FloatingAdListener {
    val homeFragment: HomeFragment
    val ad: AD

    override fun onFloatingAdClose() {

    }


    constructor(ad: AD, homeFragment: HomeFragment) {
        this.ad = ad
        this.homeFragment = homeFragment
    }

    override fun onFloatingAdClick() {
        BannerRouter.route(this.ad, "floating")
        val context = homeFragment.context
        // With the fragment detached the context is null, so only the routing step runs; the
        // lookup reads the "userInfo" entry through UserInfoTypeToken.
        if (context != null) {
            val sharedUserInfo: UserInfo? =
                CacheHelper.getObject(context, "userInfo", UserInfoTypeToken())
            if (sharedUserInfo != null) {
                homeFragment.activity
                HashMap<String, String>()["userId"] = sharedUserInfo.id ?: "Unknow"
            } else {
                homeFragment.activity
                HashMap<String, String>()["userId"] = "Unknow"
            }
        }
    }

}
