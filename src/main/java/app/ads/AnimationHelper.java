/*
 * Builds an AnimatorSet that scales a view to the given factor and back on both axes together,
 * each cycle taking four seconds.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationHelper {
    @SuppressLint({"WrongConstant"})
    public static final AnimatorSet createPulseAnimation(View view, float scale) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, scale, 1.0f}).setDuration(4000);
        Intrinsics.checkNotNullExpressionValue(scaleXAnimator, "scaleX");
        // With infinite repeats the set never ends on its own, so the caller must start it and
        // cancel it when the view goes away.
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(-1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, scale, 1.0f}).setDuration(4000);
        Intrinsics.checkNotNullExpressionValue(scaleYAnimator, "scaleY");
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(-1);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        return animatorSet;
    }
}
