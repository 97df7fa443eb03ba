package com.telronex.reader.viewmodel

import app.api.callback.TextCallback
import app.api.callback.MyPageApi
import app.base.model.BaseApiClient
import app.comic.api.MyApiClient
import app.common.lib.mvvm.BaseViewModel
import com.telronex.reader.contract.AutoBuyCallback

/** Saves the auto-buy setting, "1" on or "0" off (my/auto_buy); the answer goes to onAutoBuyResult. */
class AutoBuyViewModel : BaseViewModel<AutoBuyCallback, MyPageApi>(), TextCallback {
    override fun createApiClient(): BaseApiClient = MyApiClient()

    /**
     * Failures are ignored, so the screen hears only answers. If callback is null by then, nothing
     * is called.
     */
    override fun onText(autoBuy: String) =
        api!!.setAutoBuy(autoBuy).deliver({ callback?.onAutoBuyResult(it) }, {})
}
