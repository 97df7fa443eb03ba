/*
 * Collects a new four-digit password as the first step of turning teenager mode on. The password
 * is passed to TeenagerPasswordReconfirmActivity in a Bundle under "password". Nothing is saved
 * here; saving and the mode change happen only after the reconfirm screen gets the same digits
 * again. The subscriber finishes this screen when the code-124 event from a successful
 * confirmation arrives, so the setup screens close together.
 */
package com.telronex.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.shulin.tools.event.BusEvent
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.base.BaseActivity
import app.ui.core.binding.ActivityTeenagerPasswordBinding
import com.iBookStar.R
import com.shulin.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordActivity : BaseActivity<ViewBinding>() {

    /**
     * Written by the text listener but not read by onClick; the button's enabled state does the
     * gating.
     */
    private var passwordValid = false

    override fun inflateBinding(): ViewBinding {
        return ActivityTeenagerPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val frameLayout = (binding as ActivityTeenagerPasswordBinding).fl
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        frameLayout.setPadding(
            0,
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1,
            0,
            0
        )
        setStatusBarTransparent(true)

        val codeView = (binding as ActivityTeenagerPasswordBinding).et
        // 关键代码：手动设置焦点属性
        codeView.isFocusable = true
        codeView.isFocusableInTouchMode = true
        val imm = codeView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // 尝试强制获取焦点
        codeView.requestFocus()
        imm.showSoftInput(codeView, 0)
    }

    override fun initListeners() {
        (binding as ActivityTeenagerPasswordBinding).ivBack.setOnClickListener(this)
        (binding as ActivityTeenagerPasswordBinding).et.setOnTextChangeListener(object :
            VerifyCodeView.OnTextChangeListener {
            override fun onTextChange(inputText: String) {
                // True only at exactly four characters, which enables the button; fewer characters
                // grey it out and disable it.
                passwordValid = inputText.length == 4

                if (passwordValid) {
                    (binding as ActivityTeenagerPasswordBinding).tv.setBackgroundResource(R.drawable.button_red_bg)
                    (binding as ActivityTeenagerPasswordBinding).tv.isEnabled = true
                } else {
                    (binding as ActivityTeenagerPasswordBinding).tv.setBackgroundResource(R.drawable.button_gray_bg)
                    (binding as ActivityTeenagerPasswordBinding).tv.isEnabled = false
                }
            }
        })
        (binding as ActivityTeenagerPasswordBinding).tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // A disabled view receives no clicks, so this runs only once four characters are
            // entered.
            R.id.tv -> {
                val bundle = Bundle()
                // "password" is the extra key that the reconfirm screen reads back in its
                // initView.
                bundle.putString("password", (binding as ActivityTeenagerPasswordBinding).et.text.toString())
                // This screen stays on the back stack, so leaving the reconfirm screen returns
                // here to enter the digits again.
                ActivityNavigator.startWithBundle(TeenagerPasswordReconfirmActivity::class.java, bundle)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 必须添加该注解
    fun onEvent(event: BusEvent<Any>) {
        // Closes this screen once the reconfirm screen reports success through code 124.
        if (event.code == 124) {
            finish()
        }
    }

}
