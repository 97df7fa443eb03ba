package com.telronex.reader.viewmodel

import app.ads.ToastUtils
import app.api.callback.ContentApi
import app.api.callback.FollowRequests
import app.base.model.BaseApiClient
import app.comic.api.ShelfApiClient
import app.common.lib.mvvm.BaseViewModel
import com.shulin.tools.bean.Bean
import com.shulin.tools.event.BusEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * Puts a comic on the user's shelf ([followComic], comic/follow) or takes it off ([unfollowComic],
 * comic/unfollow). Success is posted on the bus as 108 (followed) or 109 (unfollowed) with the comic
 * id, for every screen that shows the comic; a refusal shows the server's message.
 */
class FollowViewModel : BaseViewModel<Any, ContentApi>(), FollowRequests {
    override fun createApiClient(): BaseApiClient = ShelfApiClient()

    /**
     * Subscribers tell a follow from an unfollow by these codes, 108 and 109.
     */
    override fun followComic(comicId: String) = send(api!!.followComic(comicId), 108, comicId)

    override fun unfollowComic(comicId: String) = send(api!!.unfollowComic(comicId), 109, comicId)

    private fun send(call: Observable<Bean<String>>, code: Int, comicId: String) =
        call.deliver({
            // Only code 200 counts as success. Any other answer shows its msg, and a network
            // failure is silent.
            if (it.code == 200) EventBus.getDefault().post(BusEvent(code, comicId)) else ToastUtils.showShort(it.msg)
        }, {})
}
