/*
 * Countdown for the resend-code view on the change-password screen: each tick writes the remaining
 * seconds into tvResend, and on finish the view is re-enabled with its decoded resend text and a
 * black colour. The activity's binding must be an ActivitySafeChangePasswordBinding, since both
 * callbacks cast it.
 */
package app.comic.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.comic.main.databinding.ActivitySafeChangePasswordBinding;
import app.ads.StringCodec;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.activity.SafeChangePasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeTimer extends CountDownTimer {

    public final SafeChangePasswordActivity activity;

    public ResendCodeTimer(SafeChangePasswordActivity activity, long ignored, long duration, long interval) {
        super(duration, interval);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division plus one: 59,400 ms left shows "60s" and 800 ms shows "1s".
        String msg = String.valueOf(1 + (millisUntilFinished / 1000)) + "s";
        TextView tvResend = ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
        tvResend.setText(msg);
    }

    @Override
    public void onFinish() {
        SafeChangePasswordActivity activity = this.activity;
        TextView textView = ((ActivitySafeChangePasswordBinding) activity.getViewBinding()).tvResend;
        // Enabling happens only here; the countdown callbacks never disable the view.
        textView.setEnabled(true);
        String stringWithSalt = activity.getString(R.string.resend_code);
        textView.setText(stringWithSalt != null ? StringCodec.decodeWithSalt(stringWithSalt, "") : "");
        ((ActivitySafeChangePasswordBinding) activity.getViewBinding()).tvResend.setTextColor(
                ContextCompat.getColor(activity, R.color.color_common_black));
    }


}
