/*
 * Turns teenager mode off once the user enters the stored four-digit password. initView focuses
 * the code view, opens the soft keyboard and loads the saved password from the "teenagerPassword"
 * preferences. The text listener enables the confirm button only at four characters. On a match,
 * onClick clears the password store, sets "teenagerStatus" to false and posts a code-124 event
 * with false. TeenagerActivity uses that event to refresh its labels, and this activity's own
 * subscriber uses it to finish.
 */
package com.telronex.comic.mvvm.view.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import app.ui.core.binding.ActivityTeenagerCloseBinding
import app.ads.ToastUtils
import com.iBookStar.R
import com.shulin.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerCloseActivity : BaseActivity<ViewBinding>() {
    /**
     * Loaded once in initView, so a password saved while this screen is open is not seen.
     */
    private var savedPassword: String? = null
    /**
     * Records whether exactly four characters are entered; onClick does not read it, because the
     * button's enabled state is what gates confirmation.
     */
    private var passwordValid = false

    override fun inflateBinding(): ViewBinding {
        return ActivityTeenagerCloseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val container = (binding as ActivityTeenagerCloseBinding).fl
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        container.setPadding(
            0,
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1,
            0,
            0
        )
        setStatusBarTransparent(true)

        val codeView = (binding as ActivityTeenagerCloseBinding).et
        // Focusability is set before requestFocus because a non-focusable view ignores that
        // request; showSoftInput then asks the input method to appear.
        codeView.isFocusable = true
        codeView.isFocusableInTouchMode = true
        val imm = codeView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        codeView.requestFocus()
        imm.showSoftInput(codeView, 0)
        savedPassword =
            getSharedPreferences("teenagerPassword", MODE_PRIVATE).getString("teenagerPassword", "")
    }

    override fun initListeners() {
        (binding as ActivityTeenagerCloseBinding).ivBack.setOnClickListener(this)
        (binding as ActivityTeenagerCloseBinding).et.setOnTextChangeListener(object :
            VerifyCodeView.OnTextChangeListener {
            override fun onTextChange(inputText: String) {
                // Example: "12" gives false, so the button is gray and disabled; "1234" gives
                // true, so it is red and enabled.
                passwordValid = inputText.length == 4
                if (passwordValid) {
                    (binding as ActivityTeenagerCloseBinding).tv.setBackgroundResource(R.drawable.button_red_bg)
                    (binding as ActivityTeenagerCloseBinding).tv.isEnabled = true
                } else {
                    (binding as ActivityTeenagerCloseBinding).tv.setBackgroundResource(R.drawable.button_gray_bg)
                    (binding as ActivityTeenagerCloseBinding).tv.isEnabled = false
                }
            }
        })
        (binding as ActivityTeenagerCloseBinding).tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv -> {
                // 处理确定按钮点击事件
                if (savedPassword != null && savedPassword == (binding as ActivityTeenagerCloseBinding).et.text.toString()) {
                    // clear removes every key in the "teenagerPassword" file, not just the
                    // password entry.
                    getSharedPreferences(
                        "teenagerPassword",
                        MODE_PRIVATE
                    ).edit().clear().apply()
                    getSharedPreferences(
                        "teenagerStatus",
                        MODE_PRIVATE
                    ).edit().putBoolean("teenagerStatus", false).apply()
                    // Posted after both edits are applied, and apply updates the in-memory
                    // preferences at once, so a subscriber that rereads them sees the new values.
                    val busEvent = BusEvent<Boolean>(124, data = false)
                    EventBus.getDefault().post(busEvent)
                } else {
                    ToastUtils.show("密码错误")
                }
            }

            R.id.iv_back -> {
                finish()
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 必须添加该注解
    fun onEvent(event: BusEvent<Any>) {
        // Any code-124 event finishes this screen, including the one it posts itself on success.
        if (event.code == 124) {
            finish()
        }
    }

}
