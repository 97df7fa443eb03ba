/*
 * Resets a password with an SMS code for the mobile number passed in the intent extras. On open it
 * focuses the code field. It then either resumes a resend cooldown kept in ChapterCache or
 * requests a code and starts a fresh 60-second cooldown. Two text watchers gate the finish button
 * on code and password length. A submitting flag blocks repeat reset taps until onObject or
 * onError clears it.
 */
package app.comic.listener

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ads.StringCodec
import app.ads.ToastUtils
import app.api.callback.ForgetPasswordCallback
import app.api.callback.ResultCallback
import app.api.callback.SmsCodeSender
import app.api.callback.PasswordResetter
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.chapter.token.ForgetPasswordViewModel
import app.chapter.token.SmsModel
import app.comic.main.data.ChapterCache
import app.ui.binding.ActivityLoginForgetPasswordBinding
import com.shulin.tools.bean.Bean
import com.telronex.comic.R

class ForgetPasswordActivity : BaseActivity<ActivityLoginForgetPasswordBinding>(), ResultCallback,
    ForgetPasswordCallback{
    /**
     * Read from the "mobile" extra. While null, no code or reset request is made.
     */
    private var mobile: String? = null
    private var resendTimer: CountDownTimer? = null
    /**
     * Cooldown length in ms. startCountdown treats a call with exactly this value as a new send
     * and records it.
     */
    private val countdownMillis = 60_000L
    override fun createBinding(): ActivityLoginForgetPasswordBinding =
        ActivityLoginForgetPasswordBinding.inflate(layoutInflater)

    /**
     * Both view models are assigned in initView. Reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verifyViewModel: SmsCodeSender
    private lateinit var forgetPasswordViewModel: PasswordResetter
    override fun initView() {
        setStatusBarTransparent(true)
        // Top padding equals the status bar height, or -1 when it cannot be resolved
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(
            0,
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1,
            0,
            0
        )
        intent.extras?.let {
            mobile = it.getString("mobile")
            binding.tvMobile.text = mobile
        }
        verifyViewModel = ViewModelFactory.getViewModel(this, SmsModel::class.java)
        forgetPasswordViewModel = ViewModelFactory.getViewModel(this, ForgetPasswordViewModel::class.java)
        // Makes the code field focusable, focuses it and asks the input method to show the
        // keyboard for it.
        binding.etVerifyCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imm.showSoftInput(this, 0)
        }
        // Example: the same number got a code 20,000 ms ago, so 40,000 ms remain and the timer
        // resumes there. After 61,000 ms, or for a different number, a new code is requested.
        val now = System.currentTimeMillis()
        val elapsed = now - ChapterCache.lastSendTime
        // Resume the running countdown if a code was sent to the same number less than a minute ago
        if (mobile == ChapterCache.savedMobile && elapsed <= countdownMillis) {
            val remaining = countdownMillis - elapsed
            startCountdown(remaining)
        } else {
            mobile?.let { verifyViewModel.sendSmsCode(it, 2) }
            // The full length marks a new send, so startCountdown saves the number and the send
            // time.
            startCountdown(countdownMillis)
        }
    }

    override fun initListeners() {
        // Back, resend, clear and finish clicks all go to onClick below.
        binding.ivBack.setOnClickListener(this)
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Four or more characters count as a valid code. The button state is recomputed on
                // every edit.
                codeValid = s.toString().length >= 4
                updateFinishButton()
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Six or more characters make the password valid. The clear icon shows whenever
                // the field is not empty.
                passwordValid = s.toString().length >= 6
                if (s.toString().isNotEmpty()){
                    binding.ivPasswordClear.visibility = View.VISIBLE
                }else{
                    binding.ivPasswordClear.visibility = View.GONE
                }
                updateFinishButton()
            }
        })
        binding.tvResend.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    /**
     * Written only by the watchers. Both must be true for the finish button to be enabled.
     */
    private var codeValid = false
    private var passwordValid = false

    /**
     * Switches the finish button between the enabled red style and the disabled grey style,
     * toggling isEnabled to match.
     */
    private fun updateFinishButton() {
        if (codeValid && passwordValid) {
            binding.tvFinish.apply {
                setBackgroundResource(R.drawable.btn_bg_red)
                setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.text_color_fafafa))
                isEnabled = true
            }
        } else {
            binding.tvFinish.apply {
                setBackgroundResource(R.drawable.btn_bg_disabled)
                setTextColor(
                    ContextCompat.getColor(
                        this@ForgetPasswordActivity,
                        R.color.text_color_818181
                    )
                )
                isEnabled = false
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()

            // Resend can only be tapped after the timer finishes, because startCountdown disables
            // the view until onFinish. Restarting with the full length records a new send time.
            R.id.tv_resend -> {
                mobile?.let { verifyViewModel.sendSmsCode(it, 2) }
                startCountdown(countdownMillis)
            }

            R.id.tv_finish -> {
                // Ignores taps while a reset is pending. onObject or onError clears the flag.
                if (submitting)
                    return
                mobile?.let {
                    forgetPasswordViewModel.resetPassword(
                        it,
                        binding.etPassword.text.toString(),
                        binding.etVerifyCode.text.toString()
                    )
                }
                submitting = true
            }

            R.id.iv_password_clear->{
                binding.etPassword.setText("")
            }
        }
    }
    private var submitting = false
    /**
     * Handles the reset result. It clears submitting, then on code 200 shows the password_changed
     * toast and closes. Otherwise it shows the server message and the user can try again.
     */
    override fun onObject(bean: Bean<Any>) {
        submitting = false
        if (bean.code == 200) {
            ToastUtils.show(
                this,
                StringCodec.decodeWithSalt(getString(R.string.password_changed), "")
            )
            finish()
        } else {
            ToastUtils.showError(bean.msg)
        }
    }

    /**
     * Shows the code_sent toast only on code 200. Other codes show nothing.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.code_sent), ""))
        }
    }

    /**
     * Any failure clears submitting so the finish button works again. No message is shown.
     */
    override fun onError(e: Throwable) {
        submitting = false
    }

    /**
     * Runs a one-second countdown on the resend view. A call with the full 60,000 ms saves the
     * number and the current time in ChapterCache so a reopened screen can resume. A shorter,
     * resumed value leaves them unchanged.
     */
    private fun startCountdown(millis: Long) {
        if (millis == countdownMillis) {
            val cur = mobile
            // The assertion throws here if mobile is null.
            ChapterCache.saveMobile(cur!!)
            ChapterCache.lastSendTime = System.currentTimeMillis()
        }
        resendTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(msLeft: Long) {
                // Adds 1 so the label rounds up. 59,400 ms left shows 60s, and 400 ms shows 1s.
                val sec = (msLeft / 1_000 + 1).toString() + "s"
                binding.tvResend.text = sec
            }

            // Re-enables resend and restores its text and black colour.
            override fun onFinish() {
                binding.tvResend.apply {
                    isEnabled = true
                    text = StringCodec.decodeWithSalt(getString(R.string.resend_code), "")
                    setTextColor(
                        ContextCompat.getColor(
                            this@ForgetPasswordActivity,
                            R.color.color_common_black
                        )
                    )
                }
            }
        }.apply {
            // Disabled and greyed before start, so resend cannot be tapped while the countdown
            // runs.
            binding.tvResend.isEnabled = false
            binding.tvResend.setTextColor(
                ContextCompat.getColor(
                    this@ForgetPasswordActivity,
                    R.color.text_color_818181
                )
            )
            start()
        }
    }

    override fun onDestroy() {
        // Cancels the latest timer so its ticks stop touching the views once the activity is
        // destroyed.
        resendTimer?.cancel()
        super.onDestroy()
    }
}
