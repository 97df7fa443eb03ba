package app.chapter.token

import android.content.Context
import app.api.callback.LoginRequests
import app.api.callback.UserApi
import app.api.callback.UserInfoCallback
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.UserApiClient
import app.comic.main.data.ChapterCache
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.bean.Bean
import com.shulin.tools.event.BusEvent
import com.shulin.tools.utils.JsonUtils
import com.telronex.comic.mvvm.model.bean.UserInfo
import eventbus.core.EventBusManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Signs in: [loginBySms] with a mobile and its SMS code (login_sms), [loginByPassword] with a mobile and
 * password (login). The answer goes to the screen; a signed-in user is kept by [signIn], which
 * also closes the login screens.
 */
class VerifyModel : BaseViewModel<UserInfoCallback, UserApi>(), LoginRequests {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    override fun loginBySms(mobile: String, code: String) = send(api!!.loginBySms(mobile, code))

    override fun loginByPassword(mobile: String, password: String) = send(api!!.login(mobile, password))

    private fun send(request: Observable<Bean<UserInfo>>) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<Bean<UserInfo>>() {
                override fun onNext(response: Bean<UserInfo>) {
                    // The screen gets every answer, whatever its code, before any sign-in.
                    callback?.onUserInfo(response)
                    // Only code 200 with user data signs in. Other answers only reach the screen.
                    if (response.code == 200 && response.data != null) {
                        // Throws if appContext is not set.
                        signIn(appContext!!, response)
                    }
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }

    companion object {
        /**
         * Keeps a signed-in user: saved in preferences "userInfo" (read back when the app starts),
         * its token sent with every request from now on, the user handed to every screen that
         * observes it; then event 103 closes the login screens.
         */
        @JvmStatic
        fun signIn(context: Context, bean: Bean<UserInfo>) {
            // Without user data nothing is saved and no event is posted.
            val user = bean.data ?: return
            context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("userInfo", JsonUtils.toJson(user)).apply()
            // A null token or id is stored as an empty string.
            ChapterCache.setToken(user.access_token.orEmpty())
            ChapterCache.setUserId(user.id.orEmpty())
            ChapterCache.userInfo = user
            ChapterCache.userRepository.setUserInfo(bean)
            // Posted last, after the user is stored, so the screens it closes find the signed-in
            // user.
            EventBusManager.getDefault().post(BusEvent(103, null))
        }
    }
}
