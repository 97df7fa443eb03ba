/*
 * Runs a phone-and-password login screen: the mobile and password fields are checked on every
 * edit, and the login button is enabled only when both are valid. A tap on login sends the two
 * strings to `loginViewModel.loginByPassword`. The result comes back through the
 * `UserInfoCallback` methods `onError` or `onUserInfo`. The `loginInProgress` flag is set when a
 * request starts and cleared by either callback, so repeated taps during a request are ignored.
 * The screen also shows tappable agreement and forgot-password text, and it closes when an
 * EventBus event with code 103 arrives.
 */
package com.telronex.comic.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.UserInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.event.BusEvent
import comic.app.main.databinding.ActivityLoginPasswordBinding
import app.api.callback.LoginRequests
import app.api.callback.UserInfoCallback
import app.ads.ToastUtils
import app.ads.StringCodec
import app.comic.listener.AgreementSpanListener
import app.comic.listener.AgreementClickSpan
import comic.app.main.mvvm.view.span.ForgetPasswordSpan
import app.chapter.token.VerifyModel

/**
 * 登录界面
 */
class LoginPasswordActivity : BaseActivity<ActivityLoginPasswordBinding>(), UserInfoCallback {
    /**
     * Assigned in `initView` from `ViewModelFactory` using `VerifyModel`; `onClick` relies on it,
     * so `initView` must run before any login tap or the lateinit access throws.
     */
    private lateinit var loginViewModel: LoginRequests

    /**
     * Anchored pattern for exactly 11 digits starting with 1: "13800000000" matches, while
     * "1380000000" (10 digits) or "23800000000" do not.
     */
    private val mobilePattern = "^1[0-9]{10}$"
    /**
     * Recomputed by the mobile watcher on each edit and combined with `passwordValid` in
     * `updateLoginButton`.
     */
    private var mobileValid = false
    private var passwordValid = false
    /**
     * True from the moment a login request is sent until `onError` or `onUserInfo` clears it.
     */
    private var loginInProgress = false

    override fun createBinding(): ActivityLoginPasswordBinding =
        ActivityLoginPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarTransparent(true)

        binding.fl.apply {
            // `getIdentifier` returns 0 when no such platform dimension exists, in which case
            // `statusHeight` keeps its initial -1.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusHeight = -1
            if (resourceId > 0) {
                statusHeight = resources.getDimensionPixelSize(resourceId)
            }
            setPadding(0, statusHeight, 0, 0)
        }
        loginViewModel = ViewModelFactory.get(this, VerifyModel::class.java)

        // Focuses the mobile field and asks the input method to show the keyboard, so typing can
        // start at once.
        with(binding.etMobile) {
            isFocusable = true
            isFocusableInTouchMode = true
            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            this.requestFocus()
            inputManager.showSoftInput(this, 0)
        }
        binding.tvProtocol.apply {
            highlightColor = ContextCompat.getColor(this@LoginPasswordActivity, R.color.transparent)
            val cancelSpannableStr = SpannableString(
                getString(R.string.login_password_protocol)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            )
            // The spans use fixed character offsets into the decoded text: [7,11) and [12,16),
            // end-exclusive, so character 11 carries no span. The decoded string must be at least
            // 16 characters long, or `setSpan` throws.
            val agreementStartIndex = 7
            val agreementEndIndex = 11
            cancelSpannableStr.setSpan(
                AgreementSpanListener(this@LoginPasswordActivity),
                agreementStartIndex,
                agreementEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cancelSpannableStr.setSpan(
                AgreementClickSpan(this@LoginPasswordActivity),
                agreementEndIndex + 1, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour spans reuse the same two ranges, so the coloured characters are exactly
            // the ones that respond to taps.
            cancelSpannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@LoginPasswordActivity,
                        R.color.color_4EA4E1
                    )
                ), agreementStartIndex, agreementEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cancelSpannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@LoginPasswordActivity,
                        R.color.color_4EA4E1
                    )
                ), agreementEndIndex + 1, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // `LinkMovementMethod` routes touches on the text to its `ClickableSpan` spans; the
            // transparent `highlightColor` set above hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            text = cancelSpannableStr
        }
        binding.tvForget.apply {
            highlightColor = ContextCompat.getColor(this@LoginPasswordActivity, R.color.transparent)
            val titleSpannableStr = SpannableString(
                getString(R.string.login_forget)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            )
            // The first five characters, [0,5), get both the forgot-password click span and the
            // colour.
            val forgetStartIndex = 0
            val forgetEndIndex = 5
            titleSpannableStr.setSpan(
                ForgetPasswordSpan(this@LoginPasswordActivity),
                forgetStartIndex, forgetEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleSpannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@LoginPasswordActivity, R.color
                            .color_4E78E1
                    )
                ),
                forgetStartIndex, forgetEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            movementMethod = LinkMovementMethod.getInstance()
            setText(titleSpannableStr)
        }

    }


    override fun setupListeners() {
        // The close button, both clear icons and the login button all share this activity's
        // `onClick`, which dispatches by view id.
        binding.ivClose.setOnClickListener(this)
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: kotlin.Int, count: kotlin.Int,
                                           after: kotlin.Int) {}
            override fun onTextChanged(s: CharSequence, start: kotlin.Int, before: kotlin.Int,
                                       count: kotlin.Int) {}
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                mobileValid = input.matches(mobilePattern.toRegex())
                // The clear icon is visible only while the field holds text.
                if (input.isNotEmpty()) {
                    binding.ivMobileClear.visibility = View.VISIBLE
                } else {
                    binding.ivMobileClear.visibility = View.GONE
                }

                updateLoginButton()
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: kotlin.Int, count: kotlin.Int,
                                           after: kotlin.Int) {}

            override fun onTextChanged(s: CharSequence, start: kotlin.Int, before: kotlin.Int,
                                       count: kotlin.Int) {}

            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                // Length alone decides validity: "abcde" keeps login disabled, "abcdef" enables it
                // if the mobile is also valid.
                passwordValid = input.length >= 6
                if (input.isNotEmpty()) {
                    binding.ivPasswordClear.visibility = View.VISIBLE
                } else {
                    binding.ivPasswordClear.visibility = View.GONE
                }
                updateLoginButton()
            }
        })
        binding.ivMobileClear.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    /**
     * Called from both watchers, so the button always reflects the latest edit of either field; it
     * is enabled only when both flags are true.
     */
    private fun updateLoginButton() {
        if (mobileValid && passwordValid) {
            binding.tvLogin.setBackgroundResource(R.drawable.shape_verify_cancel_bg)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this,
                R.color.white))
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.shape_wap_header_bg)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this,
                R.color.color_999999))
            binding.tvLogin.isEnabled = false
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_mobile_clear -> {
                // `setText("")` fires the watcher, which resets `mobileValid`, hides the clear
                // icon and disables login.
                binding.etMobile.setText("")
            }
            R.id.iv_password_clear -> {

                binding.etPassword.setText("")

            }
            R.id.tv_login -> {
                // Ignores taps while a request is pending, so one tap sends at most one request.
                if (!loginInProgress) {
                    loginViewModel.loginByPassword(
                        binding.etMobile.text.toString(),
                        binding.etPassword.text.toString()
                    )
                    // Cleared only in `onError` or `onUserInfo`; until one of them runs, further
                    // taps do nothing.
                    loginInProgress = true
                }
            }
            R.id.iv_close -> {
                finish()

            }
        }

    }

    /**
     * Resets the flag so the user can retry, then shows the error's message.
     */
    override fun onError(e: Throwable) {
        loginInProgress = false
        ToastUtils.show(e.message)
    }

    /**
     * EventBus delivers this on the main thread; code 103 closes the screen, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        when (event.code) {
            103 -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Re-enables login attempts; when the code is not 200 or data is null, the server's message is
     * shown. Otherwise this method does nothing further.
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        loginInProgress = false
        if (bean.code != 200 || bean.data == null) {
            ToastUtils.show(bean.msg)
        }
    }

}
