/*
 * Countdown for the resend-code button. Each tick writes the remaining whole seconds plus "s" to
 * the host's label, and when time runs out the host resets the button.
 */
package app.comic.listener;

import android.os.CountDownTimer;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;

/**
 * 重新发送验证码倒计时
 */
public final class ResendCountDownTimer extends CountDownTimer {

    public final Host safeActivity;

    /**
     * The second argument is not used; only the duration and interval reach the timer.
     */
    public ResendCountDownTimer(Host safeActivity, long ignored, long duration, long interval) {
        super(duration, interval);
        this.safeActivity = safeActivity;
    }

    @Override
    public void onFinish() {
        safeActivity.resetResendButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds one so the label rounds up: 4300 ms left shows 5s and 800 ms shows 1s, so 0s is
        // never shown.
        long seconds = (millisUntilFinished / 1000) + 1;
        String text = String.valueOf(seconds) + "s";
        TextView tvResend = safeActivity.getTvResend();
        Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
        tvResend.setText(text);
    }

    /** A screen with a resend-code button: the label shows the countdown, then the button is reset. */
    public interface Host {
        TextView getTvResend();

        void resetResendButton();
    }
}
