package com.shulin.tools.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.common.lib.mvvm.BaseViewModel

/**
 * Gets a screen's view model. A BaseViewModel is wired to its owner first: the owner becomes its
 * lifecycle owner and its callback, then its api client is made. get, of, create and getViewModel
 * are the same call.
 */
object ViewModelFactory {
    @JvmStatic
    fun <T : ViewModel> get(owner: FragmentActivity, cls: Class<T>): T = provide(owner, owner, owner.applicationContext, cls)

    @JvmStatic
    fun <T : ViewModel> get(owner: Fragment, cls: Class<T>): T =
        provide(owner, owner, owner.requireContext().applicationContext, cls)

    @JvmStatic
    fun <T : ViewModel> of(owner: FragmentActivity, cls: Class<T>): T = get(owner, cls)

    @JvmStatic
    fun <T : ViewModel> of(owner: Fragment, cls: Class<T>): T = get(owner, cls)

    @JvmStatic
    fun <T : ViewModel> create(owner: FragmentActivity, cls: Class<T>): T = get(owner, cls)

    @JvmStatic
    fun <T : ViewModel> create(owner: Fragment, cls: Class<T>): T = get(owner, cls)

    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: FragmentActivity, cls: Class<T>): T = get(owner, cls)

    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: Fragment, cls: Class<T>): T = get(owner, cls)

    private fun <T : ViewModel> provide(store: ViewModelStoreOwner, owner: LifecycleOwner, context: Context, cls: Class<T>): T {
        // The provider returns the same instance for the same store and class, so the wiring below
        // runs again on each call, re-pointing it at this owner and making a new api client.
        val vm = ViewModelProvider(store).get(cls)
        if (vm is BaseViewModel<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val model = vm as BaseViewModel<Any?, Any?>
            // lifecycleOwner and callback must be set before createApiClient, which observes with them
            model.lifecycleOwner = owner
            // The owner itself becomes the callback, so it has to implement the view model's
            // callback type.
            model.callback = owner
            // The application context, so the view model does not hold on to a screen.
            model.appContext = context
            model.api = model.createApiClient()
        }
        return vm
    }
}
