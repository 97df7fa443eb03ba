/*
 * Binds a mobile number to the account after an SMS code check. Two text watchers keep
 * isMobileValid and isCodeValid in step with the fields, and updateFinishButton enables the finish
 * button only when both are true. Tapping resend asks the SMS view model for a code, stores the
 * number and send time in ChapterCache, and starts a ResendCountDownTimer that keeps the resend
 * button disabled. Tapping finish sends the number and code to the bind view model, guarded by
 * isSubmitting. A 200 result from either request shows a toast; a bind success also posts a bus
 * event and closes the screen.
 */
package com.telronex.comic.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.event.BusEvent
import app.comic.main.data.ChapterCache
import app.main.comic.databinding.ActivitySafeBindMobileBinding
import app.api.callback.BindMobileCallback
import app.api.callback.ResultCallback
import app.api.callback.SmsCodeSender
import app.api.callback.MobileBinder
import app.ads.StringCodec
import app.ads.ToastUtils
import app.comic.listener.ResendCountDownTimer
import app.comic.main.mvvm.viewmodel.BindMobileViewModel
import app.chapter.token.SmsModel
import org.greenrobot.eventbus.EventBus

/**
 * The activity acts as the Host of its own ResendCountDownTimer, handing over the resend TextView
 * through getTvResend.
 */
class SafeBindMobileActivity :
    BaseActivity<ActivitySafeBindMobileBinding>(),
    ResultCallback,
    BindMobileCallback, ResendCountDownTimer.Host {
    /**
     * Holds the latest text of the number field; it stays null until the first edit, so the click
     * handlers read it through let.
     */
    private var mobile: String? = null
    private lateinit var verifyViewModel: SmsCodeSender
    private lateinit var bindMobileViewModel: MobileBinder
    /**
     * Both flags are written only by the text watchers and read by updateFinishButton;
     * isMobileValid also gates the resend click.
     */
    private var isMobileValid = false
    private var isCodeValid = false

    private var resendTimer: CountDownTimer? = null
    /**
     * 60 * 1000 = 60000 ms; it is passed twice to the timer with a 1000 ms tick, so the countdown
     * runs about 60 ticks.
     */
    private val countdownMillis = (60 * 1000).toLong() // 倒计时总时间，单位毫秒

    override fun inflateBinding(): ActivitySafeBindMobileBinding =
        ActivitySafeBindMobileBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding.closeIcon.setOnClickListener(this)
        binding.etMobile.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    mobile = s.toString()
                    // The pattern needs a leading 1 and exactly ten more digits: "13812345678" (11
                    // digits) matches, while "1381234567" (10 digits) or a number starting with 2
                    // does not.
                    isMobileValid = mobile!!.matches(mobilePattern.toRegex())
                    // The clear icon appears only while the field has text, so tapping it always
                    // has something to clear.
                    if (mobile!!.isNotEmpty()) {
                        binding.ivMobileClear.visibility = View.VISIBLE
                    } else {
                        binding.ivMobileClear.visibility = View.GONE
                    }
                    updateFinishButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            }
        )

        binding.etVerifyCode.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    var code = s.toString() // 获取输入框中的内容
                    // 检查验证码的长度
                    isCodeValid = code.length >= 4
                    updateFinishButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
            }
        )
        binding.tvResend.setOnClickListener(this)

        binding.ivMobileClear.setOnClickListener(this)

        binding.tvFinish.setOnClickListener(this)
    }

    override fun initData() {
        // 顶部留出状态栏高度
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The top padding equals the system status bar height, so the content starts below the
        // status bar.
        binding.fl.setPadding(
            0,
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1,
            0,
            0
        )
        setStatusBar(true)
        // Both lateinit view models are assigned here, so initData must run before any click that
        // uses them.
        verifyViewModel = ViewModelFactory.of(this, SmsModel::class.java)
        bindMobileViewModel =
            ViewModelFactory.of(this, BindMobileViewModel::class.java)
        binding.etMobile.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            val imm: InputMethodManager =
                context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            // defaultPosition (0) is passed as the flags argument of showSoftInput, so the
            // keyboard opens with no extra flags.
            imm.showSoftInput(this, defaultPosition)
        }
    }

    /**
     * mobilePattern is set while the object is built, before setListeners or any watcher can read
     * it, even though it is declared further down.
     */
    private val mobilePattern = "^1[0-9]{10}$"
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_icon -> finish()
            R.id.iv_mobile_clear -> binding.etMobile.setText("")
            R.id.tv_resend -> {
                // With an invalid number, only the warning toast is shown: no request is sent and
                // no countdown starts.
                if (isMobileValid) {
                    mobile?.let {
                        verifyViewModel.sendSmsCode(it, 3)
                    }

                    // 重新发送验证码
                    if (countdownMillis == countdownMillis) {
                        // The number and the send time are saved in ChapterCache after the send
                        // request is made.
                        ChapterCache.saveMobile(mobile.toString())
                        ChapterCache.lastSendTime = System.currentTimeMillis()
                    }

                    // 重置并启动倒计时
                    resendTimer =
                        ResendCountDownTimer(
                            this,
                            countdownMillis,
                            countdownMillis,
                            1000L
                        )
                    binding.tvResend.isEnabled = false
                    binding.tvResend.setTextColor(
                        ContextCompat.getColor(
                            this,
                            com.telronex.comic.R.color.low_emphasis
                        )
                    )
                    resendTimer?.start()
                } else {
                    ToastUtils.showToast(
                        getString(R.string.invalid_phone)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                    )
                }
            }

            R.id.tv_finish -> {
                // isSubmitting blocks repeat bind requests while one is pending; onObject and
                // onError clear it again.
                if (!isSubmitting) {
                    mobile?.let {
                        bindMobileViewModel.changeBindMobile(
                            it,
                            null,
                            binding.etVerifyCode.text.toString(),
                        )
                    }

                    isSubmitting = true
                }
            }
        }
    }

    private var isSubmitting = false
    /**
     * Handles the bind result: it clears the submit guard first, so a failed attempt can be
     * retried right away.
     */
    override fun onObject(bean: Bean<Any>) {
        isSubmitting = false
        if (bean.code == 200) {
            ToastUtils.showToast(
                this,
                getString(R.string.success_bind)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            )
            // Event 116 tells other screens the bound number has changed before this one closes.
            EventBus.getDefault().post(BusEvent<Any?>(116, null))
            finish()
        } else {
            ToastUtils.showToast(bean.msg)
        }
    }

    override fun onError(e: Throwable) {
        isSubmitting = false
    }

    /**
     * Handles the SMS send result; on a non-200 code the resend button is reset at once, so the
     * user need not wait out the countdown.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.showToast(
                this,
                getString(R.string.success_send)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            )
        } else {
            resetResendButton()
            ToastUtils.showToast(bean.msg)
        }
    }

    override fun getTvResend(): TextView = binding.tvResend

    /**
     * The countdown is cancelled first, then the button is enabled again with the resend label and
     * the high-emphasis colour.
     */
    override fun resetResendButton() {
        resendTimer?.cancel()
        binding.tvResend.isEnabled = true
        binding.tvResend.text =
            getString(R.string.resend)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
        binding.tvResend.setTextColor(
            ContextCompat.getColor(
                this,
                com.telronex.comic.R.color.high_emphasis
            )
        )
    }

    override fun onDestroy() {
        // Cancelling here stops the CountDownTimer from ticking and touching the binding after the
        // activity is destroyed.
        resendTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The finish button's enabled state, background and text colour always change together, so the
     * look matches whether it can be clicked.
     */
    private fun updateFinishButton() {
        if (isMobileValid && isCodeValid) {
            // 如果手机号和验证码都有效，则设置完成按钮为可接收点击，并改变背景
            binding.tvFinish.setBackgroundResource(R.drawable.shape_floating_background)
            binding.tvFinish.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.telronex.comic.R.color.high_emphasis
                )
            )
            binding.tvFinish.isEnabled = true
        } else {
            binding.tvFinish.setBackgroundResource(R.drawable.shape_floating_grey_background)
            binding.tvFinish.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.telronex.comic.R.color.low_emphasis
                )
            )
            binding.tvFinish.isEnabled = false
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
