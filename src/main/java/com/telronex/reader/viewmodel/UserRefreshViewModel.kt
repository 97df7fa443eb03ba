package com.telronex.reader.viewmodel

import app.api.callback.UserApi
import app.api.callback.UserInfoCallback
import app.base.model.BaseApiClient
import app.comic.api.UserApiClient
import app.comic.main.data.ChapterCache
import app.common.lib.mvvm.BaseViewModel
import com.telronex.reader.contract.UserRefresher

/**
 * Fetches the signed-in user again (my/ref_user). A fresh answer becomes the app's current user
 * (ChapterCache.userInfoLiveData, which the screens observe) and goes to onUserInfo.
 */
class UserRefreshViewModel : BaseViewModel<UserInfoCallback, UserApi>(), UserRefresher {
    override fun createApiClient(): BaseApiClient = UserApiClient()

    override fun onAction() = api!!.getUserInfo().deliver({
        // Only a 200 with data replaces the current user. Refusals keep the old user but still
        // reach onUserInfo below.
        if (it.code == 200 && it.data != null) ChapterCache.userInfoLiveData.setUserInfo(it)
        callback?.onUserInfo(it)
    }, { callback?.onError(it) })
}
