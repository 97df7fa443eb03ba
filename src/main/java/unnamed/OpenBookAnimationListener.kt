/*
 * Drives an OpenBookView from a float ValueAnimator: on each frame the animated fraction sets the
 * view's rotation angle and scale, then requests a redraw. Kinds 0 and 1 apply the same update,
 * and any other kind throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.telronex.comic.mvvm.view.widget.OpenBookView

class OpenBookAnimationListener(
        val kind: Int,
        val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val animatedValue = (animation.animatedValue as Float)
                (target as OpenBookView).apply {
                    // The angle runs linearly from 0 to -135 as the fraction goes from 0 to 1, for
                    // example -67.5 at 0.5.
                    angle = -45 * 3 * animatedValue
                    scale = 1 + animatedValue * scaleStep
                    invalidate()
                }
            }
            1 -> {
                val animatedValue = (animation.animatedValue as Float)
                (target as OpenBookView).apply {
                    angle = -45 * 3 * animatedValue
                    scale = 1 + animatedValue * scaleStep
                    invalidate()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
