package com.telronex.comic.mvvm.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.widget.OpenBookAnimatorListener;
import unnamed.OpenBookAnimationListener;

/**
 * Shows a book cover (the image) opening like a door around its left edge while it grows, and
 * closing the same way back. OpenBookAnimationListener turns each animation frame into angle and
 * scale; OpenBookAnimatorListener clears the animators when an animation ends.
 */
public class OpenBookView extends AppCompatImageView {

    private static final long DURATION = 600L;

    public ValueAnimator openAnimator;
    public ValueAnimator closeAnimator;
    public boolean isAnimating;
    /** Rotation of the cover around its left edge, in degrees. */
    public float angle;
    /** Current size factor of the cover. */
    public float scale = 1f;
    /** How much the cover grows when fully open (scale goes from 1 to 1 + scaleStep). */
    public float scaleStep = 1f;
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public OpenBookView(Context context) {
        this(context, null);
    }

    public OpenBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the opening animation. */
    public void open() {
        // Ignored while an open or close animation runs, so the two never play at once.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        openAnimator = ValueAnimator.ofFloat(0f, 1f);
        openAnimator.setDuration(DURATION);
        // open passes 0 and close passes 1 to OpenBookAnimationListener.
        openAnimator.addUpdateListener(new OpenBookAnimationListener(0, this));
        openAnimator.addListener(new OpenBookAnimatorListener(this));
        openAnimator.start();
    }

    /** Plays the closing animation. */
    public void close() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        // Runs from 1 to 0, the opening progress in reverse.
        closeAnimator = ValueAnimator.ofFloat(1f, 0f);
        closeAnimator.setDuration(DURATION);
        closeAnimator.addUpdateListener(new OpenBookAnimationListener(1, this));
        closeAnimator.addListener(new OpenBookAnimatorListener(this));
        closeAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        camera.save();
        camera.rotateY(angle);
        // Camera rotates about the origin; the translates below move the pivot to the left edge at
        // mid height.
        camera.getMatrix(matrix);
        camera.restore();
        // Rotates around the left edge (the spine), at mid height.
        matrix.preTranslate(0, -centerY);
        matrix.postTranslate(0, centerY);
        // save/restore keeps the scale and the rotation from leaking into later drawing.
        canvas.save();
        // Scaled about the left edge at mid height, so the spine stays put while the cover grows.
        // At scale 2 a 300 px tall cover spans y -150 to 450.
        canvas.scale(scale, scale, 0, centerY);
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
