package app.common.lib.mvvm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.base.model.BaseApiClient

/**
 * A screen's view model: results go to [callback] (the screen), LiveData is observed with
 * [lifecycleOwner]. ViewModelFactory sets those and [appContext], then stores
 * [createApiClient]'s answer in [api].
 */
abstract class BaseViewModel<C, A> : ViewModel() {
    /**
     * All four stay null until ViewModelFactory fills them; subclasses call api!!, which throws
     * before that.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var callback: C? = null
    var appContext: Context? = null
    var api: A? = null

    abstract fun createApiClient(): BaseApiClient
}
