package com.telronex.reader.viewmodel

import app.api.callback.CommentApi
import app.api.callback.ChapterCommentPoster
import app.base.model.BaseApiClient
import app.comic.api.CommentApiImpl
import app.common.lib.mvvm.BaseViewModel
import com.telronex.reader.contract.CommentCallback

/** Posts a comment on a chapter (comment/post_comment: book id, chapter id, text); the answer goes to onCommentResult. */
class CommentViewModel : BaseViewModel<CommentCallback, CommentApi>(), ChapterCommentPoster {
    override fun createApiClient(): BaseApiClient = CommentApiImpl()

    /**
     * A failed request is dropped without telling the callback. Only answers reach
     * onCommentResult.
     */
    override fun postComment(bookId: String, chapterId: String, content: String) =
        api!!.postComment(bookId, chapterId, content).deliver({ callback?.onCommentResult(it) }, {})
}
