/*
 * Drives a password change confirmed by an SMS code: initView reads the number and gets two view
 * models, setListeners wires the fields and buttons, and onClick either requests a code or submits
 * the new password with the typed code. Two text watchers keep verifyCodeValid and passwordValid
 * current and call updateFinishButton, so the finish button follows both fields. The submitting
 * flag is shared by onClick and the result callbacks: it blocks repeat submits and lets onError
 * tell a failed submit from a failed code send. A resend countdown disables the resend button and
 * is cancelled on a code-send error or on destroy.
 */
package com.telronex.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;
import com.shulin.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

import com.shulin.tools.event.BusEvent;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivitySafeChangePasswordBinding;
import app.api.callback.ChangePasswordCallback;
import app.api.callback.ResultCallback;
import app.api.callback.SmsCodeSender;
import app.api.callback.PasswordChanger;
import app.comic.listener.ResendCodeTimer;
import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.main.core.mvvm.viewmodel.SafeChangePasswordViewModel;
import app.chapter.token.SmsModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for changing the password with an SMS code sent to the number passed in the "mobile"
 * extra. Submit results come back through onObjectResult or onError, and code-send results through
 * onSuccess or onError.
 */
public final class SafeChangePasswordActivity extends BaseActivity implements ResultCallback, ChangePasswordCallback {

    public static final int DEFAULT_STATE = 0;
    /**
     * Countdown length for the resend button, 60 seconds; onClick passes it to ResendCodeTimer and
     * compares it with the full length.
     */
    public final long resendIntervalMillis = 60 * 1000;
    /**
     * Holds the running resend countdown; null until the first resend click, and cancelled in
     * onDestroy and on a code-send error.
     */
    public CountDownTimer resendTimer;
    /**
     * Assigned in initView; onClick throws if a resend is tapped before then.
     */
    public SmsCodeSender verifyViewModel;
    /**
     * Assigned in initView; onClick throws if finish is tapped before then.
     */
    public PasswordChanger changePasswordViewModel;
    /**
     * Number from the "mobile" extra; it stays null when the intent has no extras.
     */
    public String mobile;
    /**
     * True from a submit until onObjectResult or onError clears it.
     */
    public boolean submitting;
    /**
     * True once the code field holds at least four characters.
     */
    public boolean verifyCodeValid;
    /**
     * True once the password field holds at least six characters.
     */
    public boolean passwordValid;

    /**
     * Dispatches by view id among the four views that setListeners gives this listener; any other
     * id is ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case R.id.tv_resend:
                String mobile = this.mobile;
                // A null number skips the send, but the countdown below still starts and disables
                // the button.
                if (mobile != null) {
                    SmsCodeSender verifyViewModel = this.verifyViewModel;
                    if (verifyViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyViewModel");
                    }
                    verifyViewModel.sendSmsCode(mobile, 4);
                }
                long granularity = this.resendIntervalMillis;
                // Only a full-length countdown records the number and the send time
                if (granularity == 60 * 1000) {
                    ChapterCache.INSTANCE.saveMobile(String.valueOf(this.mobile));
                    ChapterCache.lastSendTime = System.currentTimeMillis();
                }
                // Each click makes a new timer in place of the old reference; disabling the button
                // just below is what keeps clicks from stacking timers.
                this.resendTimer = new ResendCodeTimer(this, granularity, granularity, 1000L);
                TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvResend;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
                textView.setEnabled(false);
                ((ActivitySafeChangePasswordBinding) getBinding()).tvResend.setTextColor(ContextCompat.getColor(this, R.color.text_color_818181));
                CountDownTimer timer = this.resendTimer;
                if (timer != null) {
                    timer.start();
                    return;
                }
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_finish:
                // Taps are ignored while a submit is pending, so only one change request is in
                // flight at a time.
                if (!this.submitting) {
                    PasswordChanger passwordChanger = this.changePasswordViewModel;
                    if (passwordChanger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("safeChangePasswordViewModel");
                    }
                    EditText editText = ((ActivitySafeChangePasswordBinding) getBinding()).etPassword;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.etPassword");
                    String password = editText.getText().toString();
                    EditText verifyCodeText = ((ActivitySafeChangePasswordBinding) getBinding()).etVerifyCode;
                    Intrinsics.checkNotNullExpressionValue(verifyCodeText, "binding.etVerifyCode");
                    // Passes the new password first and the typed code second; the reply comes
                    // back in onObjectResult or onError.
                    passwordChanger.changePassword(password, verifyCodeText.getText().toString());
                    this.submitting = true;
                    return;
                }
                return;
            case R.id.iv_password_clear:
                ((ActivitySafeChangePasswordBinding) getBinding()).etPassword.setText("");
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer ticks against a destroyed screen.
        super.onDestroy();
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Registers this activity as the click listener for the back, resend, clear and finish views,
     * and adds watchers that recompute validity after every edit.
     */
    @Override
    public void setListeners() {
        ((ActivitySafeChangePasswordBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).etVerifyCode.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                // Only length counts: "123" leaves the code invalid and "1234" makes it valid; the
                // characters themselves are not checked.
                SafeChangePasswordActivity.this.verifyCodeValid = editable.toString().length() >= 4;
                SafeChangePasswordActivity.this.updateFinishButton();
            }
        });
        ((ActivitySafeChangePasswordBinding) getBinding()).etPassword.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                String text = editable.toString();
                // Six characters or more: "abc12" is invalid, "abc123" is valid.
                SafeChangePasswordActivity.this.passwordValid = text.length() >= 6;
                boolean hasText = false;
                if (text.length() > 0) {
                    hasText = true;
                }
                // The clear icon is shown only while the field has text.
                if (hasText) {
                    ImageView imageView = ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.this.getBinding()).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPasswordClear");
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    ImageView imageView = ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.this.getBinding()).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPasswordClear");
                    imageView.setVisibility(View.GONE);
                }
                SafeChangePasswordActivity.this.updateFinishButton();
            }
        });
        ((ActivitySafeChangePasswordBinding) getBinding()).tvResend.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).ivPasswordClear.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setOnClickListener(this);
    }

    /**
     * Turns the finish button red and enables it only when both flags are true, otherwise greys
     * and disables it. Both flags start false and change only in the watchers, so before the first
     * edit the button's look comes from the layout.
     */
    private final void updateFinishButton() {
        if (!this.verifyCodeValid || !this.passwordValid) {
            ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setBackgroundResource(R.drawable.btn_bg_disabled);
            ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setTextColor(ContextCompat.getColor(this, R.color.text_color_818181));
            TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFinish");
            textView.setEnabled(false);
            return;
        }
        ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setBackgroundResource(R.drawable.btn_bg_red);
        ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setTextColor(ContextCompat.getColor(this, R.color.text_color_fafafa));
        TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFinish");
        textView.setEnabled(true);
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn, building the
     * binding only when all eight are found.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_safe_change_password, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Binds each view by hand and reports the first one missing
        int id = R.id.et_password;
        EditText passwordText = (EditText) view.findViewById(R.id.et_password);
        if (passwordText != null) {
            id = R.id.et_verify_code;
            EditText verifyCodeText = (EditText) view.findViewById(R.id.et_verify_code);
            if (verifyCodeText != null) {
                id = R.id.fl;
                FrameLayout frame = (FrameLayout) view.findViewById(R.id.fl);
                if (frame != null) {
                    id = R.id.iv_back;
                    ImageView backView = (ImageView) view.findViewById(R.id.iv_back);
                    if (backView != null) {
                        id = R.id.iv_password_clear;
                        ImageView clearView = (ImageView) view.findViewById(R.id.iv_password_clear);
                        if (clearView != null) {
                            id = R.id.tv_finish;
                            TextView finishView = (TextView) view.findViewById(R.id.tv_finish);
                            if (finishView != null) {
                                id = R.id.tv_mobile;
                                TextView mobileView = (TextView) view.findViewById(R.id.tv_mobile);
                                if (mobileView != null) {
                                    id = R.id.tv_resend;
                                    TextView resendView = (TextView) view.findViewById(R.id.tv_resend);
                                    if (resendView != null) {
                                        // The root ConstraintLayout is passed twice, once as the
                                        // binding root and once as a named view.
                                        ActivitySafeChangePasswordBinding binding = new ActivitySafeChangePasswordBinding((ConstraintLayout) view, rootLayout,
                                                passwordText, verifyCodeText, frame, backView, clearView, finishView, mobileView, resendView);
                                        Intrinsics.checkNotNullExpressionValue(binding, "ActivitySafeChangePasswo\u2026g.inflate(layoutInflater)");
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run before any click is handled, since the two view models onClick uses are assigned
     * only here.
     */
    @Override
    public void initView() {
        View view = ((ActivitySafeChangePasswordBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        // Pad the top bar by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // With no such dimen the identifier is 0 and the top padding falls back to -1.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setTransparentStatusBar(true);
        // Without extras the number stays null and tv_mobile keeps its layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mobile = extras.getString("mobile");
            TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvMobile;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMobile");
            textView.setText(this.mobile);
        }
        this.verifyViewModel = ViewModelFactory.get(this, SmsModel.class);
        this.changePasswordViewModel = ViewModelFactory.get(this, SafeChangePasswordViewModel.class);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // With no change request pending, the failure is the code send: its countdown stops and
        // the resend button is restored at once.
        CountDownTimer timer = this.resendTimer;
        // While a submit is pending the countdown keeps running, since the error then belongs to
        // the password request.
        if (!this.submitting && timer != null) {
            timer.cancel();
            // onFinish is called by hand because CountDownTimer.cancel does not run it.
            timer.onFinish();
        }
        // Cleared in both cases so the finish button accepts a new tap.
        this.submitting = false;
        String text = getString(R.string.request_failed);
        // The resource text goes through StringCodec.decodeWithSalt before display; a null string
        // gives an empty toast.
        ToastUtils.show(this, text != null ? StringCodec.decodeWithSalt(text, "") : "");
    }

    /**
     * Result of the password change: submitting is cleared first so a failed reply allows another
     * attempt. Code 200 shows a success toast, posts a BusEvent with code 116 on the default
     * EventBus and closes the screen; any other code shows the message carried in the bean.
     */
    @Override
    public void onObjectResult(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.submitting = false;
        if (bean.getCode() == 200) {
            String string = getString(R.string.password_changed);
            ToastUtils.show(this, string != null ? StringCodec.decodeWithSalt(string, "") : "");
            BusEvent busEvent = new BusEvent<>(116, null);
            EventBus.getDefault().post(busEvent);
            finish();
            return;
        }
        ToastUtils.showError(bean.getMsg());
    }

    /**
     * Result of the code send: only code 200 shows a toast; any other code shows nothing and
     * leaves the countdown running.
     */
    @Override
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            String string = getString(R.string.code_sent);
            ToastUtils.show(this, string != null ? StringCodec.decodeWithSalt(string, "") : "");
        }
    }
}
