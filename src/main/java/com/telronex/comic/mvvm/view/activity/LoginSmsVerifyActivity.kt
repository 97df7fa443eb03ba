/*
 * Runs the SMS-code step of login for the number passed in the "mobile" extra. On start it either
 * resumes a resend countdown from the number and send time saved in ChapterCache, or requests a
 * new code and starts a full countdown. Typing enables the submit view, whose click calls
 * loginBySms under the submitting guard that onUserInfo and onError clear. Results from the two
 * presenters come back through the ResultCallback and UserInfoCallback overrides, and an EventBus
 * event with code 103 closes the screen.
 */
package com.telronex.comic.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.comic.main.data.ChapterCache
import app.comic.main.databinding.ActivityLoginSmsVerifyBinding
import app.api.callback.LoginRequests
import app.api.callback.ResultCallback
import app.api.callback.SmsCodeSender
import app.api.callback.UserInfoCallback
import app.chapter.token.SmsModel
import app.chapter.token.VerifyModel
import app.ads.StringCodec
import app.ads.ToastUtils
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lets the user submit the SMS verification code sent to a mobile number.
 */
class LoginSmsVerifyActivity : BaseActivity<ViewBinding>(), ResultCallback, UserInfoCallback {

    /** Phone number shown on the verification page. */
    var mobile: String? = null

    /** Timer for the resend-code countdown. */
    var countDownTimer: CountDownTimer? = null

    /** Sends a verification code to [mobile]. */
    var smsPresenter: SmsCodeSender? = null

    /** Verifies the code entered by the user. */
    var verifyPresenter: LoginRequests? = null

    /** True while the verify request is in flight. */
    var submitting = false

    /**
     * Sixty seconds between sends. startCountdown also treats a duration equal to this value as a
     * fresh send.
     */
    val resendIntervalMillis = 60000L


    /**
     * Shows the sent-code toast only when the send result has code 200. Other codes are ignored
     * here.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            val string: String? = getString(R.string.info_sms_sent)
            ToastUtils.show(this, if (string != null) StringCodec.decodeWithSalt(string, "") else "")
        }
    }

    /**
     * Clears the submit guard so another attempt is possible. Shows the server message when the
     * code is not 200 or data is null; a successful result does nothing further here.
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        submitting = false
        if (bean.code != 200 || bean.data == null) {
            ToastUtils.show(this, bean.msg)
        }
    }

    /** Receives EventBus events from the rest of the app. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        // Any other event code is ignored.
        if (event.code == 103) {
            finish()
        }
    }

    /**
     * Resets the submit guard so a failed request does not leave the submit view locked.
     */
    override fun onError(e: Throwable) {
        submitting = false
        ToastUtils.show(this, e.message)
    }

    override fun initViews() {
        setStatusBarTransparent(true)
        // Pad the header by the status bar height.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Looks up the platform status bar height by resource name and uses it as top padding; if
        // the lookup finds nothing, -1 is passed instead.
        viewBinding<ActivityLoginSmsVerifyBinding>().fl.setPadding(
            0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0,
        )
        intent.extras?.let { extras ->
            mobile = extras.getString("mobile")
            viewBinding<ActivityLoginSmsVerifyBinding>().tvMobile.text = mobile
        }
        // Makes mobile non-null even without extras, so the mobile!! below cannot throw.
        mobile = mobile.orEmpty()

        // Both presenters get this activity from the factory. Their results arrive through this
        // class's callback overrides.
        smsPresenter = ViewModelFactory.get(this, SmsModel::class.java)
        verifyPresenter = ViewModelFactory.get(this, VerifyModel::class.java)

        val input = viewBinding<ActivityLoginSmsVerifyBinding>().et
        input.isFocusable = true
        input.isFocusableInTouchMode = true
        val inputMethodManager =
            input.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Focuses the code field and opens the keyboard at once.
        input.requestFocus()
        inputMethodManager.showSoftInput(input, 0)

        val currentTime = System.currentTimeMillis()
        // Example: a code sent 20000 ms ago to the same number gives elapsed 20000, so the
        // countdown resumes at 40000 ms without sending another code.
        val elapsed = currentTime - ChapterCache.lastSendTime
        // Resume an existing countdown if the phone number matches and it has not expired.
        // 恢复旧的倒计时（如果手机号相同且未过期）
        if (mobile == ChapterCache.savedMobile && elapsed <= resendIntervalMillis) {
            startCountdown(resendIntervalMillis - elapsed)
        } else {
            // Send the first verification code immediately.
            // 首次发送验证码
            smsPresenter?.sendSmsCode(mobile!!, 4)
            startCountdown(resendIntervalMillis)
        }
    }

    override fun initListeners() {
        viewBinding<ActivityLoginSmsVerifyBinding>().image.setOnClickListener(this)
        viewBinding<ActivityLoginSmsVerifyBinding>().et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // With four or more characters the submit view is styled and enabled; with fewer,
                // for example three, it is greyed out and disabled.
                if (s.toString().length >= 4) {
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1
                        .setBackgroundResource(R.drawable.copy2)
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1
                        .setTextColor(
                            ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.textColor021)
                        )
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1.isEnabled = true
                } else {
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1
                        .setBackgroundResource(R.drawable.copy1)
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1
                        .setTextColor(
                            ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.textColor03)
                        )
                    viewBinding<ActivityLoginSmsVerifyBinding>().text1.isEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
        // Both views use this activity as their click listener, so their taps are handled in
        // onClick.
        viewBinding<ActivityLoginSmsVerifyBinding>().tvResend.setOnClickListener(this)
        viewBinding<ActivityLoginSmsVerifyBinding>().text1.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> finish()
            // While a request is in flight, further taps are ignored until onUserInfo or onError
            // resets the flag.
            R.id.text1 -> if (!submitting) {
                // Submit the verification code.
                // 提交验证码
                val phone = mobile
                if (phone != null) {
                    verifyPresenter?.loginBySms(
                        phone,
                        viewBinding<ActivityLoginSmsVerifyBinding>().et.text.toString(),
                    )
                }
                submitting = true
            }

            // Only reachable after the countdown finishes, because startCountdown disables
            // tvResend until onFinish.
            R.id.tv_resend -> {
                // Resend the verification code.
                // 重新发送验证码
                val phone = mobile
                if (phone != null) {
                    smsPresenter?.sendSmsCode(phone, 4)
                }
                startCountdown(resendIntervalMillis)
            }
        }
    }

    /**
     * Starts or restarts the resend countdown.
     */
    fun startCountdown(duration: Long) {
        // Only a full-length run saves the number and the send time. A resumed run, such as 40000
        // ms, keeps the original send time, so reopening the screen still measures from the real
        // send.
        if (duration == resendIntervalMillis) {
            // Persist send metadata only when a fresh code was requested.
            ChapterCache.saveMobile(mobile.toString())
            ChapterCache.lastSendTime = System.currentTimeMillis()
        }
        // Ticks once per second from the given duration.
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onFinish() {
                // Re-enables resending and restores the label and colour once the wait ends.
                viewBinding<ActivityLoginSmsVerifyBinding>().tvResend.isEnabled = true
                val string: String? = getString(R.string.title_resend_code)
                viewBinding<ActivityLoginSmsVerifyBinding>().tvResend.text =
                    if (string != null) StringCodec.decodeWithSalt(string, "") else ""
                viewBinding<ActivityLoginSmsVerifyBinding>().tvResend
                    .setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.textColor))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59500 ms shows "60s" and 400 ms shows "1s", never "0s".
                viewBinding<ActivityLoginSmsVerifyBinding>().tvResend
                    .text = "${millisUntilFinished / 1000 + 1}s"
            }
        }
        // Disables tvResend while counting, which blocks a second timer from being started by
        // resend taps.
        viewBinding<ActivityLoginSmsVerifyBinding>().tvResend.isEnabled = false
        viewBinding<ActivityLoginSmsVerifyBinding>().tvResend
            .setTextColor(ContextCompat.getColor(this, R.color.textColor03))
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops pending ticks so they do not update views after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun createViewBinding(): ViewBinding = ActivityLoginSmsVerifyBinding.inflate(layoutInflater)
}
