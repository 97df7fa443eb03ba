/*
 * Runs the SMS login screen. The user types a mobile number, and the send button becomes active
 * only while the text matches phonePattern. A click on it then opens LoginSmsVerifyActivity with
 * the number in the mobile extra. initView pads the layout below the status bar and builds the
 * agreement text with two clickable, coloured ranges, and initListener wires the close, clear,
 * send, password-login and QQ views to onClick. A QQ login result arrives through
 * onActivityResult, and an event bus event with code 103 closes the screen.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.text.Spanned;

import com.telronex.comic.R;
import com.telronex.comic.app.App;

import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.navigation.ActivityNavigator;
import app.base.common.util.VipPresenter;
import com.tencent.tauth.Tencent;
import app.ui.binding.EditFormBinding;
import app.comic.listener.AgreementClickSpan;
import app.comic.listener.AgreementSpanListener;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import app.ads.StringCodec;

import org.greenrobot.eventbus.Subscribe;
import com.shulin.tools.event.BusEvent;
import com.shulin.tools.base.BaseActivity;

public final class LoginSmsActivity extends BaseActivity {

    /**
     * Matches exactly 11 digits starting with 1. A 1 followed by ten digits passes. Ten digits in
     * all, a leading 2, or any space or plus sign fails.
     */
    public final String phonePattern = "^1[0-9]{10}$";

    /**
     * Lets the anonymous TextWatcher reach this activity's binding already typed as
     * EditFormBinding.
     */
    public static final EditFormBinding bindingOf(LoginSmsActivity activity) {
        return (EditFormBinding) activity.getViewBinding();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101 is the request code routed to App.qqLoginListener. Other results go only to the
        // superclass.
        if (requestCode == 11101)
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Ids without a case, such as the linearLayout's, fall into default and do nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_clear:
                ((EditFormBinding) getViewBinding()).et.setText("");
                break;
            // The QQ and password login screens open only when VipPresenter.instance.checkLogin()
            // returns true. Otherwise the click has no effect here.
            case R.id.ll_qq:
                if (VipPresenter.instance.checkLogin()) {
                    ActivityNavigator.navigate(QQEntryActivity.class);
                }
                break;
            case R.id.ll_passwordLogin:
                if (VipPresenter.instance.checkLogin()) {
                    ActivityNavigator.navigate(LoginPasswordActivity.class);
                }
                break;
            case R.id.tv_send:
                Bundle bundle = new Bundle();
                EditText editText = ((EditFormBinding) getViewBinding()).et;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.et");
                // The field text is sent as typed. The watcher enables tv_send only while that
                // text matches phonePattern.
                bundle.putString("mobile", editText.getText().toString());
                ActivityNavigator.navigate(LoginSmsVerifyActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BusEvent<Object> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.code == 103)
            finish();
    }

    @Override
    public void initListener() {
        ((EditFormBinding) getViewBinding()).ivClose.setOnClickListener(this);
        ((EditFormBinding) getViewBinding()).et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ImageView imageView;
                int visibility;
                Intrinsics.checkNotNullParameter(editable, "s");
                String text = editable.toString();
                Intrinsics.checkNotNullParameter(phonePattern, "pattern");
                Pattern pattern = Pattern.compile(phonePattern);
                Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
                Intrinsics.checkNotNullParameter(pattern, "nativePattern");
                Intrinsics.checkNotNullParameter(text, "input");
                // The send button is enabled only for a valid mobile number
                if (pattern.matcher(text).matches()) {
                    // Active state: the coloured background, the white text and the enabled flag
                    // are set together, so the button's look always matches whether it can be
                    // clicked.
                    bindingOf(LoginSmsActivity.this).tvSend.setBackgroundResource(R.drawable.shape_cb2c01_r16);
                    TextView textView = bindingOf(LoginSmsActivity.this).tvSend;
                    LoginSmsActivity loginSmsActivity = LoginSmsActivity.this;
                    Objects.requireNonNull(loginSmsActivity);
                    textView.setTextColor(ContextCompat.getColor(loginSmsActivity, R.color.white));
                    TextView textView2 = bindingOf(LoginSmsActivity.this).tvSend;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSend");
                    textView2.setEnabled(true);
                } else {
                    // The inactive state mirrors the branch above with a grey background and grey
                    // text and disables clicks. A partial entry, such as ten digits, therefore
                    // cannot be sent.
                    bindingOf(LoginSmsActivity.this).tvSend.setBackgroundResource(R.drawable.shape_e5e5e5_r16);
                    TextView textView3 = bindingOf(LoginSmsActivity.this).tvSend;
                    LoginSmsActivity loginSmsActivity2 = LoginSmsActivity.this;
                    Objects.requireNonNull(loginSmsActivity2);
                    textView3.setTextColor(ContextCompat.getColor(loginSmsActivity2, R.color.color_ffa1a1a1));
                    TextView textView4 = bindingOf(LoginSmsActivity.this).tvSend;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSend");
                    textView4.setEnabled(false);
                }
                // The clear icon is visible whenever there is any text and gone when the field is
                // empty.
                if (text.length() > 0) {
                    imageView = bindingOf(LoginSmsActivity.this).ivClear;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClear");
                    visibility = View.VISIBLE;
                } else {
                    imageView = bindingOf(LoginSmsActivity.this).ivClear;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClear");
                    visibility = View.GONE;
                }
                imageView.setVisibility(visibility);
            }

            // Only afterTextChanged does any work. These two callbacks are required by the
            // TextWatcher interface and only check their argument.
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }
        });
        ((EditFormBinding) getViewBinding()).ivClear.setOnClickListener(this);
        ((EditFormBinding) getViewBinding()).tvSend.setOnClickListener(this);
        ((EditFormBinding) getViewBinding()).llPasswordLogin.setOnClickListener(this);
        ((EditFormBinding) getViewBinding()).llQq.setOnClickListener(this);
        ((EditFormBinding) getViewBinding()).linearLayout.setOnClickListener(this);
    }

    @Override
    public ViewBinding inflateBinding() {
        EditFormBinding inflate = EditFormBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityLoginSmsBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        setStatusBarLight(true);
        FrameLayout frameLayout = ((EditFormBinding) getViewBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Same lookup as the other full-screen pages: fl's top padding becomes the platform
        // status_bar_height dimension.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        TextView textView = ((EditFormBinding) getViewBinding()).tvProtocol;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProtocol");
        // This colour is shown behind a click span in tvProtocol while it is pressed.
        textView.setHighlightColor(ContextCompat.getColor(this, R.color.color_fff7ca6c));
        String string = getString(R.string.login_sms_protocol_text);
        // The text is the decoded resource string, which the fixed span offsets below index into.
        // A null resource string gives an empty text.
        SpannableString spannableString = new SpannableString(string != null ? StringCodec.decodeWithSalt(string, "") : "");
        // Spans use fixed character offsets: 9–13 and 14–18 receive the two click spans and the
        // colour. The decoded string must therefore be at least 18 characters long, or setSpan
        // throws.
        spannableString.setSpan(new AgreementSpanListener(this), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second range gets its own click handler, so each agreement link opens its own
        // target.
        spannableString.setSpan(new AgreementClickSpan(this), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff601e)), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff601e)), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView2 = ((EditFormBinding) getViewBinding()).tvProtocol;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvProtocol");
        // LinkMovementMethod routes touches on tvProtocol to the click spans. Without it, the two
        // ranges would be coloured but would not respond to taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView3 = ((EditFormBinding) getViewBinding()).tvProtocol;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProtocol");
        // The text is set after all four spans are attached, so the TextView receives the complete
        // styled string.
        textView3.setText(spannableString);
    }
}
