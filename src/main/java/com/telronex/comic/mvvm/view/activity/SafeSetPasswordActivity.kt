/*
 * Lets the user set a password using a single field and a finish button that becomes enabled once
 * the text reaches six characters. The text watcher updates the validity flag, the clear icon and
 * the button's look on every edit. The finish click sends the current text to the password setter.
 * The result arrives in onObjectResult, which on a 200 code posts event 116 and closes the screen,
 * or in onError. initView must assign the lateinit view model before the finish button can be
 * clicked.
 */
package com.telronex.comic.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.comic.main.databinding.ActivitySafeSetPasswordBinding
import app.api.callback.SetPasswordCallback
import app.api.callback.PasswordSetter
import app.ads.StringCodec
import app.ads.ToastUtils
import app.comic.main.mvvm.viewmodel.SetPasswordViewModel
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the click listener for the back, clear and finish views, and as the callback for the
 * set-password request.
 */
class SafeSetPasswordActivity : BaseActivity<ActivitySafeSetPasswordBinding>(), SetPasswordCallback {

    private lateinit var safeSetPasswordViewModel: PasswordSetter

    /**
     * Written only by the watcher; the click handler does not read it and relies on the button's
     * enabled state instead.
     */
    private var passwordValid = false

    override fun inflateBinding(): ActivitySafeSetPasswordBinding = ActivitySafeSetPasswordBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_password_clear -> {
                binding.etPassword.setText("")
            }

            R.id.tv_finish -> {

                // Each tap sends the field's current text, and the button's enabled state, driven
                // by the watcher, is the only gate.
                safeSetPasswordViewModel.setPassword(binding.etPassword.text.toString())
            }
        }
    }

    /**
     * On a 200 code, a long toast confirms success, event 116 is posted before finish so listeners
     * learn of the change, and the screen closes. Otherwise the server's message is shown and the
     * screen stays open.
     */
    override fun onObjectResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.showToastLong(this, getString(R.string.success_set_password)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
            EventBus.getDefault().post(BusEvent<Any?>(116, null))
            finish()
        } else
            ToastUtils.showMessage(bean.msg)
    }

    /**
     * A failed request shows the request-failed toast; the screen stays open for a retry.
     */
    override fun onError(e: Throwable) {
        ToastUtils.showToast(this, getString(R.string.request_failed)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
    }

    override fun initListeners() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val password: String = s.toString()
                // For example, "abcde" leaves the flag false, while "abcdef" makes it true.
                passwordValid = password.length >= 6

                if (password.isNotEmpty()) {
                    binding.ivPasswordClear.visibility = View.VISIBLE
                } else {
                    binding.ivPasswordClear.visibility = View.GONE
                }

                // Because setText("") from the clear icon fires this watcher, clearing the field
                // disables the button again.
                if (passwordValid) {
                    binding.tvFinish.setBackgroundResource(R.drawable.btn_bg_red)
                    binding.tvFinish.setTextColor(
                        ContextCompat.getColor(
                            this@SafeSetPasswordActivity,
                            R.color.text_color_fafafa
                        )
                    )
                    binding.tvFinish.isEnabled = true
                } else {
                    binding.tvFinish.setBackgroundResource(R.drawable.btn_bg_disabled)
                    binding.tvFinish.setTextColor(
                        ContextCompat.getColor(
                            this@SafeSetPasswordActivity,
                            R.color.text_color_818181
                        )
                    )
                    binding.tvFinish.isEnabled = false
                }
            }
        })

        binding.ivPasswordClear.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    override fun initView() {


        val fl = binding.fl
        // Keep the top bar below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The identifier is 0 when the system defines no such dimension, so it is checked before
        // the size is read.
        fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setFullScreen(true)


        safeSetPasswordViewModel =
            ViewModelFactory.get(this, SetPasswordViewModel::class.java)


        binding.etPassword.isFocusable = true
        binding.etPassword.isFocusableInTouchMode = true
        val inputManager: InputMethodManager? = binding.etPassword.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Focus and the soft keyboard go to the password field so typing can start at once.
        binding.etPassword.requestFocus()
        inputManager!!.showSoftInput(binding.etPassword, 0)

    }
}
