package com.telronex.reader.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.telronex.reader.databinding.ToastLoaddingBinding

/** When the "loading" bar has slid in, it stays a moment and is then taken off the window. */
class ToastAnimatorListener(private val binding: ToastLoaddingBinding, private val group: ViewGroup) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Posting on the bar's own view runs the removal on the main thread, 1500 ms after the
        // slide-in ends.
        binding.root.postDelayed({ group.removeView(binding.root) }, 1500L)
    }
}
