package com.telronex.reader.contract

import com.shulin.tools.bean.Bean

/** The reader's answer to a chapter comment it posted (comment/post_comment). */
interface CommentCallback {
    /**
     * This gets the whole Bean; the payload type is left as Any.
     */
    fun onCommentResult(response: Bean<Any>)
}
