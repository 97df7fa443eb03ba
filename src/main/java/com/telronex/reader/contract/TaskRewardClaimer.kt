package com.telronex.reader.contract

/** Claims a task's coins (task/addGold): the task id, and welfare "1" for the doubled reward after a video, else "0". */
interface TaskRewardClaimer {
    /**
     * welfare is a string, "1" or "0", not a Boolean.
     */
    fun claimReward(taskId: String, welfare: String)
}
