package com.telronex.comic.mvvm.viewmodel

import app.api.callback.CommentApi
import app.api.callback.CommentListCallback
import app.api.callback.CommentListRequests
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.CommentApiImpl
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A comic's comment list: loads a page of comments (comment/comment_list) and posts a comment
 * (comment/post_comment). Answers go to the screen on the main thread.
 */
class CommentListViewModel : BaseViewModel<CommentListCallback, CommentApi>(), CommentListRequests {
    override fun createApiClient(): BaseApiClient = CommentApiImpl()

    /** Posts [content] on book [bookId] (chapter [chapterId] when given); the answer goes to onReply. */
    override fun postComment(bookId: String, chapterId: String?, content: String) {
        // api!! throws NullPointerException if no api is set. A null chapterId is passed on as is.
        request(api!!.postComment(bookId, chapterId, content)) { callback?.onReply(it) }
    }

    /** Loads page [page] of [limit] comments of book [bookId], sorted by [type] (1 newest, 2 hottest). */
    override fun loadComments(bookId: String, type: Int, page: Int, limit: Int) {
        // This uses the same path as postComment; only the callback method differs.
        request(api!!.getCommentList(bookId, type, page, limit)) { callback?.onCommentList(it) }
    }

    private fun <T : Any> request(observable: Observable<T>, onAnswer: (T) -> Unit) {
        // Requests run on the io pool. observeOn brings onNext and onError to the main thread,
        // where views may be touched.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<T>() {
                override fun onNext(response: T) = onAnswer(response)

                override fun onError(e: Throwable) {
                    // callback is read when the answer arrives; if it is null by then, the error
                    // is dropped.
                    callback?.onError(e)
                }
            }))
    }
}
