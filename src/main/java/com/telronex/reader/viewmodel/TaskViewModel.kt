package com.telronex.reader.viewmodel

import app.api.callback.TaskCallback
import app.api.callback.UserApi2
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import com.telronex.reader.contract.TaskRewardClaimer

/** Claims a task's coins (task/addGold: task id, welfare "1" doubled); the coins credited go to onIntegerResult. */
class TaskViewModel : BaseViewModel<TaskCallback, UserApi2>(), TaskRewardClaimer {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    override fun onPair(taskId: String, welfare: String) =
        api!!.getPoints(taskId, welfare).deliver({ callback?.onIntegerResult(it) }, { callback?.onError(it) })
}
