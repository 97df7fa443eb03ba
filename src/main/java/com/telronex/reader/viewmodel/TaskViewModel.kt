package com.telronex.reader.viewmodel

import app.api.callback.TaskCallback
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import com.telronex.reader.contract.TaskRewardClaimer

/** Claims a task's coins (task/addGold: task id, welfare "1" doubled); the coins credited go to onIntegerResult. */
class TaskViewModel : BaseViewModel<TaskCallback, MyPageApi>(), TaskRewardClaimer {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    /**
     * welfare "1" asks for the doubled amount. Failures go to onError.
     */
    override fun claimReward(taskId: String, welfare: String) =
        api!!.addGold(taskId, welfare).deliver({ callback?.onIntegerResult(it) }, { callback?.onError(it) })
}
