/*
 * Stacks one full-size ImageView per image, with only the current one visible, and turns them with
 * a Runnable posted to the view itself. setImages only stores the list; start() rebuilds the
 * children and arms the timer. Each showNext animates the next slide in from the right while the
 * current one slides out to the left, then re-arms the timer. The timer runs only while started,
 * attached and holding at least two slides; attaching re-arms it and detaching cancels it.
 */
package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.base.core.dialog.listener.ImageLoader;

/**
 * An image carousel: one slide per image, loaded by the image loader; after start() each slide
 * stays for the duration and then slides out to the left over the speed (ms).
 */
public class Banner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<Object> images = new ArrayList<>();
    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel a pending advance.
     */
    private final Runnable advance = this::showNext;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private long duration = 3000L;
    private int speed = 500;
    /**
     * Index of the visible child; start() resets it to 0.
     */
    private int current;
    private boolean started;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** How long each slide stays, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** How long the change to the next slide takes, in ms. */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Copies the list into the banner's own list; nothing changes on screen until start().
     */
    public void setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
    }

    /** Builds the slides from the images and starts turning them. */
    public void start() {
        // The pending advance is cancelled before the children are removed, so it cannot fire
        // against a half-built set of slides.
        removeCallbacks(advance);
        removeAllViews();
        current = 0;
        for (int i = 0; i < images.size(); i++) {
            // Each click listener captures its own position, so a tap reports the slide's index in
            // the image list.
            final int position = i;
            ImageView slide = new ImageView(getContext());
            slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slide.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            slide.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
            addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), slide);
            }
        }
        started = true;
        schedule();
    }

    private void schedule() {
        removeCallbacks(advance);
        // A single slide never turns, and a detached view posts nothing; onAttachedToWindow calls
        // this again later.
        if (started && getChildCount() > 1 && isAttachedToWindow()) {
            postDelayed(advance, duration);
        }
    }

    private void showNext() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        final View out = getChildAt(current % count);
        // Wraps to the start: with 3 slides, index 2 is followed by 0.
        current = (current + 1) % count;
        View in = getChildAt(current);
        int width = getWidth();
        // The incoming slide starts one full width to the right and moves to 0 over speed ms.
        in.setTranslationX(width);
        in.setVisibility(VISIBLE);
        in.animate().translationX(0).setDuration(speed).start();
        // Once off screen, the outgoing slide is hidden and its translation reset, so it sits in
        // place when its turn comes again.
        out.animate().translationX(-width).setDuration(speed).withEndAction(() -> {
            out.setVisibility(INVISIBLE);
            out.setTranslationX(0);
        }).start();
        // Each advance schedules the next one, which keeps the loop running.
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the loop from holding a posted callback after the view leaves
        // the window.
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
