package app.base.lib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import eventbus.core.EventBusManager

/**
 * Base of the tab fragments: the view is the root of the binding a hook returns; once it exists
 * the init hook, the view-model hook and the listener hooks run, and the fragment is registered
 * with EventBus when it has @Subscribe methods.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    lateinit var mBinding: VB

    /** The binding, for fragments that read it as binding. */
    val binding: VB get() = mBinding

    /** Set by a host screen that wants the fragment's own header shown. */
    @JvmField
    var showHeader = false

    open fun createBinding(): ViewBinding? = null
    open fun inflateBinding(): ViewBinding? = null

    open fun initView() {}
    open fun observeViewModels() {}
    open fun initListeners() {}
    open fun setListeners() {}

    override fun onClick(v: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When neither hook returns a binding the fragment has no view and mBinding stays unset,
        // so reading it throws.
        val vb = createBinding() ?: inflateBinding() ?: return null
        @Suppress("UNCHECKED_CAST")
        mBinding = vb as VB
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModels()
        initListeners()
        setListeners()
        // Registered after the hooks, so events cannot arrive before the views are set up.
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        // Unregistered in onDestroy, not when the view goes, so events may still arrive while the
        // view is gone.
        EventBusManager.unregister(this)
        super.onDestroy()
    }
}
