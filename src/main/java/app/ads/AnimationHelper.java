package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationHelper {
    @SuppressLint({"WrongConstant"})
    public static final AnimatorSet createPulseAnimation(View view, float f) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator duration = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, f, 1.0f}).setDuration(4000);
        Intrinsics.checkNotNullExpressionValue(duration, "scaleX");
        duration.setRepeatCount(-1);
        duration.setRepeatMode(-1);
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, f, 1.0f}).setDuration(4000);
        Intrinsics.checkNotNullExpressionValue(duration2, "scaleY");
        duration2.setRepeatCount(-1);
        duration2.setRepeatMode(-1);
        animatorSet.playTogether(duration, duration2);
        return animatorSet;
    }
}
