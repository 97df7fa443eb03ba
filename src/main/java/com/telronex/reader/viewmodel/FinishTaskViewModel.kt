package com.telronex.reader.viewmodel

import app.api.callback.FinishTaskCallback
import app.api.callback.TaskFinisher
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel

/** Marks a daily task done (task/finishTask with the task id); the answer goes to onFinishTask. */
class FinishTaskViewModel : BaseViewModel<FinishTaskCallback, MyPageApi>(), TaskFinisher {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    /**
     * Unlike the auto-buy and comment models, a failure reaches the callback through onError.
     */
    override fun finishTask(taskId: String) =
        api!!.finishTask(taskId).deliver({ callback?.onFinishTask(it) }, { callback?.onError(it) })
}
