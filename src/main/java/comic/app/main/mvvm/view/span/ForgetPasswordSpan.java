package comic.app.main.mvvm.view.span;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.activity.LoginPasswordActivity;

import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.comic.listener.ForgetPasswordActivity;
import comic.app.main.databinding.ActivityLoginPasswordBinding;

/**
 * "Forgot password" on the password login screen: opens ForgetPasswordActivity for the mobile
 * typed there (it texts the code to that number), or says the number is invalid.
 */
public final class ForgetPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public ForgetPasswordSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The number is read when the link is tapped, not when the span is created.
        String mobile = ((ActivityLoginPasswordBinding) activity.getBinding()).etMobile.getText().toString();
        // Accepts exactly 11 digits starting with 1, e.g. 12345678901. Spaces or a leading + fail.
        if (!mobile.matches("^1[0-9]{10}$")) {
            ToastUtils.show(StringCodec.decodeWithSalt(activity.getString(R.string.invalid_phone), ""));
            return;
        }
        // The number is passed on as the "mobile" extra.
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class).putExtra("mobile", mobile));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Like the agreement spans: no underline, the colour comes from a ForegroundColorSpan.
    }
}
