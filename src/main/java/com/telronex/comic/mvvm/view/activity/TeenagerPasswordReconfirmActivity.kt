/*
 * Finishes turning teenager mode on by asking for the password again and comparing it with the one
 * passed in the "password" extra. On a match, it stores the password in the "teenagerPassword"
 * preferences, sets "teenagerStatus" to true and posts a code-124 event with true.
 * TeenagerActivity then switches its labels, while this screen and TeenagerPasswordActivity finish
 * through their subscribers. On a mismatch, only a toast is shown and nothing is stored.
 */
package com.telronex.comic.mvvm.view.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import app.ui.core.binding.ActivityTeenagerPasswordReconfirmBinding
import app.ads.ToastUtils
import app.ui.core.common.util.ads.decodeWithSalt
import com.iBookStar.R
import com.shulin.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordReconfirmActivity : BaseActivity<ViewBinding>() {

    /**
     * Stays null when launched without extras or without "password", and then every confirm shows
     * the error toast.
     */
    private var savedPassword: String? = null
    /**
     * Set by the text listener only; onClick relies on the button being enabled rather than on
     * this flag.
     */
    private var passwordValid = false

    override fun inflateBinding(): ViewBinding {
        return ActivityTeenagerPasswordReconfirmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val container = (binding as ActivityTeenagerPasswordReconfirmBinding).fl
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        container.setPadding(
            0,
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1,
            0,
            0
        )
        setStatusBarTransparent(true)

        val codeView = (binding as ActivityTeenagerPasswordReconfirmBinding).et
        codeView.isFocusable = true
        codeView.isFocusableInTouchMode = true
        val imm = codeView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        codeView.requestFocus()
        imm.showSoftInput(codeView, 0)
        // Read after the keyboard request, so the entry is focused even when no extras arrive.
        val extras = intent.extras
        if (extras != null) {
            savedPassword = extras.getString("password")
        }
    }

    override fun initListeners() {
        (binding as ActivityTeenagerPasswordReconfirmBinding).ivBack.setOnClickListener(this)
        (binding as ActivityTeenagerPasswordReconfirmBinding).et.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChange(inputText: String) {
                passwordValid = inputText.length == 4
                if (passwordValid) {
                    (binding as ActivityTeenagerPasswordReconfirmBinding).tv.setBackgroundResource(R.drawable.button_red_bg)
                    (binding as ActivityTeenagerPasswordReconfirmBinding).tv.isEnabled = true
                } else {
                    (binding as ActivityTeenagerPasswordReconfirmBinding).tv.setBackgroundResource(R.drawable.button_gray_bg)
                    (binding as ActivityTeenagerPasswordReconfirmBinding).tv.isEnabled = false
                }
            }

        })
        (binding as ActivityTeenagerPasswordReconfirmBinding).tv.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv -> {
                // Example: "1234" entered on the first screen and "1234" here is saved; "1243"
                // here shows the toast instead.
                if (savedPassword != null && savedPassword == (binding as ActivityTeenagerPasswordReconfirmBinding).et.text.toString()) {
                    // The !! is needed because a mutable property cannot be smart-cast, and the
                    // null check just above guarantees it succeeds.
                    val password = savedPassword!!
                    // Stored under the same file and key that TeenagerCloseActivity reads and
                    // later clears.
                    getSharedPreferences(
                        "teenagerPassword",
                        MODE_PRIVATE
                    ).edit().putString("teenagerPassword", password).apply()
                    getSharedPreferences(
                        "teenagerStatus",
                        MODE_PRIVATE
                    ).edit().putBoolean("teenagerStatus", true).apply()
                    // TeenagerActivity casts this true to Boolean to switch its labels, and each
                    // setup screen finishes on the same code.
                    val busEvent = BusEvent<Boolean>(124, data = true)
                    EventBus.getDefault().post(busEvent)
                } else {
                    // If the decoded string is null, the toast text falls back to an empty string.
                    ToastUtils.show(getString(R.string.password_error)?.decodeWithSalt("") ?: "")
                }
            }

            R.id.iv_back -> finish()
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 必须添加该注解
    fun onEvent(event: BusEvent<Any>) {
        // Any code-124 event closes this screen, including the one it posts itself after saving.
        if (event.code == 124) {
            finish()
        }
    }
}
