/*
 * Lets the user bind a new mobile number by entering the number, an SMS verification code and a
 * password, then submitting all three together. Three text watchers each keep a validity flag and
 * call updateFinishButton, which enables the finish button only when all three flags are true. The
 * resend button asks the SMS sender for a code and starts a countdown timer that holds this
 * activity as its host, so the timer can reach the resend view and reset it. Results come back
 * through onSuccess for the code request and through onObject or onError for the binding request.
 * The submitting flag blocks repeat submissions in between.
 */
package com.telronex.comic.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.comic.main.data.ChapterCache
import app.comic.main.databinding.ActivitySafeChangeBindMobileBinding
import app.api.callback.BindMobileCallback
import app.api.callback.ResultCallback
import app.api.callback.SmsCodeSender
import app.api.callback.MobileBinder
import app.ads.StringCodec
import app.ads.ToastUtils
import app.comic.listener.ResendCountDownTimer
import app.comic.main.mvvm.viewmodel.BindMobileViewModel
import app.chapter.token.SmsModel
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import org.greenrobot.eventbus.EventBus

/**
 * Serves as its own click listener for every clickable view wired in initListeners. It is also the
 * callback for both network requests and the host of the resend countdown.
 */
class SafeChangeBindMobileActivity : BaseActivity<ActivitySafeChangeBindMobileBinding>(), ResultCallback, BindMobileCallback, ResendCountDownTimer.Host {
    /**
     * Both view models are assigned in initView, and onClick uses them without checks, so initView
     * must run before any click reaches this class.
     */
    private lateinit var verifyViewModel: SmsCodeSender
    private lateinit var safeChangeBindMobileViewModel: MobileBinder

    /**
     * Total resend countdown in milliseconds (60 seconds), passed to each new
     * ResendCountDownTimer.
     */
    private val countdownMillis = 60000L
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the latest text of the mobile field and stays null until that field is first edited.
     */
    private var mobile: String? = null
    /**
     * Accepts exactly 11 digits starting with 1. For example, "12345678901" matches, while the
     * 10-digit "1234567890" or any number starting with 2 does not.
     */
    private val mobilePattern = "^1[0-9]{10}$"

    /**
     * Per-field validity flags set by the text watchers; updateFinishButton reads all three at
     * once.
     */
    private var passwordValid = false
    private var verifyCodeValid = false
    private var mobileValid = false

    /**
     * True from the moment a binding request is sent until onObject or onError arrives, so
     * repeated taps on finish are ignored while a request is pending.
     */
    private var submitting = false

    override fun inflateBinding(): ActivitySafeChangeBindMobileBinding = ActivitySafeChangeBindMobileBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_mobile_clear -> {

                binding.etMobile.setText("")
            }

            R.id.iv_password_clear -> {

                binding.etPassword.setText("")
            }

            R.id.tv_resend -> {

                // Only a number that matched the pattern is sent; otherwise a toast reports the
                // bad number and no countdown starts.
                if (mobileValid) {

                    mobile?.let { verifyViewModel.sendSmsCode(it, 3) }

                    if (countdownMillis == countdownMillis) {
                        // Records the number and the moment of sending in ChapterCache before the
                        // countdown begins.
                        ChapterCache.saveMobile(mobile.toString())
                        ChapterCache.lastSendTime = System.currentTimeMillis()
                    }


                    // Each resend creates a new timer and replaces the reference to any earlier
                    // one. The timer receives this activity as its host, through which it can
                    // reach tvResend and resetResendButton.
                    countDownTimer = ResendCountDownTimer(this, countdownMillis, countdownMillis, 1000)


                    // The button is disabled and greyed before the countdown starts, so further
                    // taps cannot request another code until resetResendButton enables it again.
                    binding.tvResend.isEnabled = false
                    binding.tvResend.setTextColor(ContextCompat.getColor(this, R.color.text_color_818181))

                    countDownTimer?.start()
                } else {
                    ToastUtils.showToast(this, getString(R.string.error_phone_number)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
                }
            }

            R.id.tv_finish -> {

                // The values sent are the field contents at the moment of the tap.
                if (!submitting) {
                    mobile?.let {
                        safeChangeBindMobileViewModel.changeBindMobile(
                            it,
                            binding.etPassword.text.toString(),
                            binding.etVerifyCode.text.toString()
                        )
                    }
                    submitting = true
                }
            }
        }
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.etMobile.addTextChangedListener(object : TextWatcher {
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
                mobile = s.toString()
                // Runs on every edit, so the flag always matches the current text of the field.
                mobileValid = mobile!!.matches(mobilePattern.toRegex())


                if (mobile!!.isNotEmpty()) {
                    binding.ivMobileClear.visibility = View.VISIBLE
                } else {
                    binding.ivMobileClear.visibility = View.GONE
                }

                updateFinishButton()
            }
        })


        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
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
                val verifyCode: String = s.toString()
                // Only length is checked, not content: "123" leaves the flag false, while "1234"
                // sets it true.
                verifyCodeValid = verifyCode.length >= 4
                updateFinishButton()
            }
        })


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
                // Six or more characters count as valid: "abcde" fails and "abcdef" passes.
                passwordValid = password.length >= 6

                if (password.isNotEmpty()) {
                    binding.ivPasswordClear.visibility = View.VISIBLE
                } else {
                    binding.ivPasswordClear.visibility = View.GONE
                }

                updateFinishButton()
            }
        })


        binding.tvResend.setOnClickListener(this)

        binding.ivMobileClear.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    private fun updateFinishButton() {
        // Because setText("") fires the field's watcher, clearing any field through its clear icon
        // resets that flag and disables the button again.
        if (mobileValid && verifyCodeValid && passwordValid) {
            binding.tvFinish.setBackgroundResource(R.drawable.btn_bg_red)
            binding.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.text_color_fafafa))
            binding.tvFinish.isEnabled = true
        } else {
            binding.tvFinish.setBackgroundResource(R.drawable.btn_bg_disabled)
            binding.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.text_color_818181))
            binding.tvFinish.isEnabled = false
        }
    }

    override fun initView() {

        val fl = binding.fl
        // Keep the top bar below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The identifier is 0 when the system defines no such dimension, which is why it is
        // checked before the size is read.
        fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setFullScreen(true)

        verifyViewModel = ViewModelFactory.get(this, SmsModel::class.java)
        safeChangeBindMobileViewModel = ViewModelFactory.get(this, BindMobileViewModel::class.java)

        binding.etMobile.isFocusable = true
        binding.etMobile.isFocusableInTouchMode = true
        val inputManager: InputMethodManager? = binding.etMobile.context.getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The mobile field gets focus and the soft keyboard, so the user can type the number right
        // away.
        binding.etMobile.requestFocus()
        inputManager!!.showSoftInput(binding.etMobile, 0)
    }

    override fun onSuccess(bean: Bean<Any?>) {
        // A 200 code means the code was sent, and a confirmation toast appears. Any other code
        // cancels the countdown through resetResendButton so the user can ask again, and shows the
        // server's message.
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.reg_sms_require)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
        } else {
            resetResendButton()
            ToastUtils.showMessage(bean.msg)
        }
    }

    override fun getTvResend(): TextView = binding.tvResend

    /**
     * Cancels the running countdown and restores tvResend to an enabled, black resend label. The
     * timer can call this through the Host interface.
     */
    override fun resetResendButton() {
        countDownTimer?.cancel()
        binding.tvResend.isEnabled = true
        binding.tvResend.text = getString(R.string.reg_resend_count)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
        binding.tvResend.setTextColor(ContextCompat.getColor(this, R.color.color_common_black))
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown from updating views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val INITIAL_VALUE: Int = 0
    }

    override fun onObject(bean: Bean<Any>) {
        // Cleared first so that, after a failed binding, the user can submit again.
        submitting = false
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.bind_success)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
            // Event 116 is posted before finish so that listening screens can react to the new
            // binding.
            EventBus.getDefault().post(BusEvent<Any?>(116, null))
            finish()
        } else
            ToastUtils.showMessage(bean.msg)
    }

    override fun onError(e: Throwable) {
        // Only the flag is reset; no message is shown, and finish can be tapped again.
        submitting = false
    }
}
