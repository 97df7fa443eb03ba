package com.telronex.reader.contract

/** Fetches the signed-in user again (my/ref_user), e.g. after the balance or a setting changed. */
interface UserRefresher {
    /**
     * There are no arguments; which user is fetched is left to the implementation.
     */
    fun onAction()
}
