package com.shulin.tools.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.ToastUtils
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.utils.StatusBarUtils
import eventbus.core.EventBusManager

/**
 * Base of every screen. onCreate takes the binding from whichever binding hook the screen
 * overrides (a screen without one gets no content view), then runs the init hooks, then the
 * listener hooks, and registers the screen with EventBus when it has @Subscribe methods.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    /**
     * Set only when a binding hook answers non-null; reading it on a screen without one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The binding, for screens that read it as viewBinding. */
    val viewBinding: VB get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> viewBinding(): T = binding as T

    // Binding hooks: the first that answers non-null is used.
    open fun createBinding(): ViewBinding? = null
    open fun inflateBinding(): ViewBinding? = null
    open fun createViewBinding(): ViewBinding? = null

    // Init hooks, run in this order after the content view is set.
    open fun initView() {}
    open fun initViews() {}
    open fun init() {}
    open fun initData() {}
    open fun initReader() {}
    open fun initWebView() {}
    open fun onCreateActivity() {}
    open fun handleShortcut() {}

    // Listener hooks, run after the init hooks (they use what those built).
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun bindClickListeners() {}
    open fun initHelpDialog() {}

    override fun onClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityNavigator.init(application)
        ToastUtils.init(application)
        super.onCreate(savedInstanceState)
        // Tried in this order; once a hook answers non-null the later ones are not called.
        val vb = createBinding() ?: inflateBinding() ?: createViewBinding()
        if (vb != null) {
            @Suppress("UNCHECKED_CAST")
            binding = vb as VB
            // The content view is set before the init hooks, so they can reach views through
            // binding.
            setContentView(vb.root)
        }
        initView()
        initViews()
        init()
        initData()
        initReader()
        initWebView()
        onCreateActivity()
        handleShortcut()
        initListener()
        initListeners()
        setListeners()
        setupListeners()
        bindClickListeners()
        initHelpDialog()
        // Registered after every hook has run, so no event reaches the screen before it is built.
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event arrives while the screen is being torn
        // down.
        EventBusManager.unregister(this)
        super.onDestroy()
    }

    // Status bar: the page is drawn under a transparent bar; true asks for dark bar icons.
    fun setLightStatusBar(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setStatusBarLight(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setStatusBarImmersive(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setTransparentStatusBar(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setStatusBarTransparent(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setStatusBar(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setFullScreen(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)
    fun setBrightnessEnabled(dark: Boolean) = StatusBarUtils.setTransparent(this, dark)

    /** This screen's name, used to name tasks it starts. */
    fun activity(): String = javaClass.simpleName
}
