package com.app.comic.mvvm.viewmodel

import app.api.callback.MessageRequests
import app.api.callback.MessageApi
import app.api.callback.MessageListCallback
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.MessageApiImpl
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The message centre: system messages (message/system_list), interaction messages
 * (message/interact_list) and marking messages read (message/clear). Answers go to the screen on
 * the main thread.
 */
class MessageViewModel : BaseViewModel<MessageListCallback, MessageApi>(), MessageRequests {
    override fun createApiClient(): BaseApiClient = MessageApiImpl()

    /** Marks message [messageId] read, or every message when it is null; the answer goes to onObjectSuccess. */
    override fun clearMessage(messageId: String?) {
        // api is set by ViewModelFactory when the view model is obtained; calling this before then
        // throws on api!!.
        request(api!!.clearMessage(messageId)) { callback?.onObjectSuccess(it) }
    }

    /** Loads page [page] of [limit] system messages; the answer goes to onSystemMessages. */
    override fun loadSystemMessages(page: Int, limit: Int) {
        request(api!!.getSystemMessages(page, limit)) { callback?.onSystemMessages(it) }
    }

    /** Loads page [page] of [limit] interaction messages; the answer goes to onInteractMessages. */
    override fun loadInteractMessages(page: Int, limit: Int) {
        request(api!!.getInteractMessages(page, limit)) { callback?.onInteractMessages(it) }
    }

    /**
     * Shared by all three calls. The request runs on the io scheduler and the answer arrives on
     * the main thread, so callbacks can touch views. If callback is null by then, the answer or
     * error is dropped.
     */
    private fun <T : Any> request(observable: Observable<T>, onAnswer: (T) -> Unit) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<T>() {
                override fun onNext(response: T) = onAnswer(response)

                override fun onError(e: Throwable) {
                    // Errors from any of the three requests reach the same onError, so the screen
                    // cannot tell them apart from this alone.
                    callback?.onError(e)
                }
            }))
    }
}
