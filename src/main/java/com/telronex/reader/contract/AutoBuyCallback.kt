package com.telronex.reader.contract

import com.shulin.tools.bean.Bean

/** The server's answer to a changed auto-buy setting (my/auto_buy). */
interface AutoBuyCallback {
    /**
     * response is the whole Bean, and its data is untyped (Any).
     */
    fun onAutoBuyResult(response: Bean<Any>)
}
