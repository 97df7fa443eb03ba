package app.comic.core.mvvm.viewmodel

import app.api.callback.CommentApi
import app.api.callback.CommentCallback
import app.api.callback.CommentDetailsRequests
import app.base.model.BaseApiClient
import app.base.mvvm.ResponseObserver
import app.comic.api.CommentApiImpl
import app.common.lib.mvvm.BaseViewModel
import app.common.lib.mvvm.ResponseSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One comment: its details (comment/comment_detail), its replies (comment/replies_list), liking
 * it (comment/star_comment) and replying to it (comment/post_reply). Answers go to the screen on
 * the main thread.
 */
class CommentViewModel : BaseViewModel<CommentCallback, CommentApi>(), CommentDetailsRequests {
    override fun createApiClient(): BaseApiClient = CommentApiImpl()

    /** Loads comment [commentId]; the answer goes to onCommentDetails. */
    override fun loadCommentDetails(commentId: String) {
        // api!! throws if the api client was not created. The answer is dropped when no callback
        // is set.
        request(api!!.getCommentDetails(commentId)) { callback?.onCommentDetails(it) }
    }

    /** Replies [content] to comment [commentId], or to its reply [replyId] by user [toId]; the answer goes to onCommentPosted. */
    override fun postReply(commentId: String, replyId: String?, toId: String?, content: String) {
        request(api!!.postReply(commentId, replyId, toId, content)) { callback?.onCommentPosted(it) }
    }

    /** Loads page [page] of [limit] replies of [commentId], or the page holding reply [anchor]; the answer goes to onReplies. */
    override fun loadReplies(commentId: String?, anchor: String?, page: Int, limit: Int) {
        // commentId and anchor may be null and are passed on as they are.
        request(api!!.getReplyList(commentId, anchor, page, limit)) { callback?.onReplies(it) }
    }

    /** Likes ([like] true) or unlikes comment [commentId]; the answer goes to onCommentAction. */
    override fun likeComment(commentId: String, like: Boolean) {
        request(api!!.likeComment(commentId, like)) { callback?.onCommentAction(it) }
    }

    /**
     * This is the shared path for every request. It subscribes on io, answers on the main thread,
     * and sends errors to callback.onError.
     */
    private fun <T : Any> request(observable: Observable<T>, onAnswer: (T) -> Unit) {
        // The subscription is not kept, so the request runs to its end even with no screen.
        // callback?. then drops the answer.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(object : ResponseObserver<T>() {
                override fun onNext(response: T) = onAnswer(response)

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
