package app.comic.main.data

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.comic.api.AboutApiClient
import com.shulin.tools.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.ChapterDetails
import com.telronex.comic.mvvm.model.bean.ChapterList
import com.telronex.comic.mvvm.model.bean.Config
import com.telronex.comic.mvvm.model.bean.UserInfo

/**
 * The app's global state while it runs: the signed-in user, the server config, web page addresses,
 * loaded ads, the reader's chapter cache and the last SMS code sent.
 */
object ChapterCache {
    /**
     * The same object as INSTANCE, reachable from Java as a field.
     */
    @JvmField
    val instance: ChapterCache = this

    // Web pages opened from the about, login, wallet and customer-service screens.
    @JvmField
    var webUrl1: String? = null
    @JvmField
    var webUrl2: String? = null
    @JvmField
    var webUrl3: String? = null
    @JvmField
    var helpUrl: String? = null
    @JvmField
    var serviceUrl: String? = null
    /**
     * Empty until a config with a WeChat app id loads. A null id from the server is stored as "".
     */
    @JvmField
    var wxAppId: String = ""

    @JvmField
    var config: Config = Config()

    @JvmField
    var adConfig: Config = Config()

    /**
     * Asks the server for the config (about/config_v3) and takes it: the config itself, the web
     * page addresses it names and the WeChat app id. It is also kept as "config" for the next start.
     */
    @JvmStatic
    fun loadConfig(context: Context) {
        // Only code 200 with data replaces anything. Other answers keep the previous values, and
        // errors are dropped by the empty handler.
        AboutApiClient().config.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
            val config = bean.data
            if (bean.code == 200 && config != null) {
                this.config = config
                webUrl1 = config.webUrl1
                webUrl2 = config.webUrl2
                webUrl3 = config.webUrl3
                helpUrl = config.helpUrl
                serviceUrl = config.serviceUrl
                wxAppId = config.wxAppId ?: ""
                // apply() writes the preferences in the background. Only a config that the server
                // accepted is kept.
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("config", JsonUtils.toJson(config)).apply()
            }
        }, {})
    }

    /** The signed-in user, null when signed out; follows [userInfoLiveData] after its observers ran. */
    @JvmField
    var userInfo: UserInfo? = null
    /**
     * userInfoData, userInfoRepository and userRepository are this same object. Setting one sets
     * them all.
     */
    @JvmField
    val userInfoLiveData = UserLiveData()
    @JvmField
    val userInfoData = userInfoLiveData
    @JvmField
    val userInfoRepository = userInfoLiveData
    @JvmField
    val userRepository = userInfoLiveData

    @JvmField
    var userId: String = ""
    @JvmField
    var token: String = ""
    /**
     * The user id under another name, with no storage of its own.
     */
    val uid: String get() = userId

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setToken(token: String) {
        this.token = token
    }

    /** "1" or "2" when the app was opened from a launcher shortcut, else empty. */
    @JvmField
    var launchType: String = ""

    fun setShortcut(shortcut: String) {
        launchType = shortcut
    }

    /** Preferences file and key of the hot tab's show count. */
    const val prefName = "hotShowCount"

    @JvmField
    var splashAd: KsSplashScreenAd? = null
    @JvmField
    var unlockAd: KsRewardVideoAd? = null
    @JvmField
    var rewardAd: KsRewardVideoAd? = null

    /**
     * These are read once, from the system display, when ChapterCache is first used. Later
     * rotation is not reflected unless they are reassigned.
     */
    @JvmField
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmField
    var screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /** Loaded chapters by "workId|chapterId"; the reader starts a new map for each session. */
    @JvmField
    var chapters: MutableMap<String, Bean<ChapterDetails>> = HashMap()
    /** A chapter list handed to the reader by the screen that opens it. */
    @JvmField
    var chapterList: List<ChapterList>? = null

    // The last SMS code sent: when and to which number (the 60-second resend wait resumes from it).
    @JvmField
    var lastSendTime: Long = 0
    @JvmField
    var savedMobile: String? = null

    @JvmStatic
    fun saveMobile(mobile: String) {
        savedMobile = mobile
    }

    /** The signed-in user's latest answer from the server (data null when signed out). */
    class UserLiveData : MutableLiveData<Bean<UserInfo>>() {
        override fun setValue(value: Bean<UserInfo>?) {
            // super runs first, so observers see the new value while userInfo still holds the old
            // user. setValue must be called on the main thread.
            super.setValue(value)
            // A null bean or null data clears the signed-in user.
            ChapterCache.userInfo = value?.data
        }

        fun setUserInfo(bean: Bean<UserInfo>) {
            // From other threads the value is posted and set later on the main thread. Of several
            // posts before then, only the last is delivered.
            if (Looper.myLooper() == Looper.getMainLooper()) value = bean else postValue(bean)
        }

        fun observeUserInfo(owner: LifecycleOwner, observer: Observer<in Bean<UserInfo>>) {
            // The observer is tied to owner's lifecycle and gets answers only while it is active.
            observe(owner, observer)
        }
    }
}
